package app.report2;

import com.lanvevan.myproject.project.report.ProjectReportActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;

import java.util.List;

import app.invoke.Invoker;

/**
 * Returns the Room LiveData for one module, keyed by the activity's projectId and moduleId, both
 * read at each invoke.
 */
public final class ModuleLoader implements Invoker {

    public final ProjectReportActivity.CompanyLoadTask owner;

    public ModuleLoader(ProjectReportActivity.CompanyLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        ProjectReportActivity activity = owner.activity;
        return AppRoomDatabase.getInstance(activity).moduleDao().getByIdLiveData(activity.projectId, activity.moduleId);
    }
}
