/*
 * Function that ignores its input and returns the project dao's getByIdLiveData lookup. The lookup
 * uses the owning activity's project id as it stands when apply runs.
 */
package app.report2;

import com.lanvevan.myproject.project.report.ProjectReportActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;

import androidx.arch.core.util.Function;

public final class ProjectLoader implements Function {

    public final ProjectReportActivity.CompanyLoadTask owner;

    public ProjectLoader(ProjectReportActivity.CompanyLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) {
        ProjectReportActivity activity = owner.getActivity();
        return AppRoomDatabase.getInstance(activity).projectDao().getByIdLiveData(activity.projectId);
    }
}
