package app.report2;

import androidx.lifecycle.Observer;

import com.lanvevan.myproject.project.report.ProjectReportActivity;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Project;

import java.util.List;

import app.action.BackgroundExecutor;

/**
 * LiveData calls onChanged on the main thread, so each new project list is turned into a report for
 * this company on the background executor.
 */
public final class TaskListObserver implements Observer {

    public final ProjectReportActivity.CompanyLoadTask owner;

    public final Company company;

    public TaskListObserver(ProjectReportActivity.CompanyLoadTask owner, Company company) {
        this.owner = owner;
        this.company = company;
    }

    @Override
    public void onChanged(Object o) {
        List<Project> list = (List<Project>) o;
        // The builder is an inner class of the owning load task, hence owner.new.
        ProjectReportActivity.CompanyLoadTask.ProjectListReportBuilder builder = owner.new ProjectListReportBuilder(this.company, list);
        BackgroundExecutor.executor.submit(builder);
    }
}
