/*
 * Observer that builds a project report for the stored company and the new project on each change.
 * It hands the build to the shared background executor, so the work stays off the thread that
 * delivers changes.
 */
package app.report2;

import androidx.lifecycle.Observer;

import com.lanvevan.myproject.project.report.ProjectReportActivity;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Project;

import app.action.BackgroundExecutor;

public final class ProjectObserver implements Observer {

    public final ProjectReportActivity.CompanyLoadTask owner;

    public final Company company;

    public ProjectObserver(ProjectReportActivity.CompanyLoadTask owner, Company company) {
        this.owner = owner;
        this.company = company;
    }

    @Override
    public void onChanged(Object o) {
        Project project = (Project) o;
        // Created with owner.new, so the builder is an inner instance tied to this load task.
        ProjectReportActivity.CompanyLoadTask.ProjectReportBuilder builder = owner.new ProjectReportBuilder(company, project);
        BackgroundExecutor.executor.submit(builder);
    }
}
