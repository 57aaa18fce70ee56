/*
 * Function that ignores its input and returns the module dao's getByIdLiveData lookup. The lookup
 * uses the owning activity's project and module ids as they stand when apply runs.
 */
package app.report2;

import com.lanvevan.myproject.project.report.ProjectReportActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;

import androidx.arch.core.util.Function;

public final class ModuleLoader implements Function {

    public final ProjectReportActivity.CompanyLoadTask owner;

    public ModuleLoader(ProjectReportActivity.CompanyLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) {
        ProjectReportActivity activity = owner.getActivity();
        return AppRoomDatabase.getInstance(activity).moduleDao().getByIdLiveData(activity.projectId, activity.moduleId);
    }
}
