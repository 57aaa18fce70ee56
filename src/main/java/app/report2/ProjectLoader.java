package app.report2;

import com.lanvevan.myproject.project.report.ProjectReportActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;

import java.util.List;

import app.invoke.Invoker;

/**
 * Returns the Room LiveData for the project with the activity's projectId. The id is read at each
 * invoke, so the current value is used.
 */
public final class ProjectLoader implements Invoker {

    public final ProjectReportActivity.CompanyLoadTask owner;

    public ProjectLoader(ProjectReportActivity.CompanyLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        ProjectReportActivity activity = owner.activity;
        return AppRoomDatabase.getInstance(activity).projectDao().getByIdLiveData(activity.projectId);
    }
}
