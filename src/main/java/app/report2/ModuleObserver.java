/*
 * Observer that builds a module report for the stored company and the new module on each change.
 * It hands the build to the shared background executor, so the work stays off the thread that
 * delivers changes.
 */
package app.report2;

import androidx.lifecycle.Observer;

import com.lanvevan.myproject.project.report.ProjectReportActivity;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;

import app.action.BackgroundExecutor;

public final class ModuleObserver implements Observer {

    public final ProjectReportActivity.CompanyLoadTask owner;

    public final Company company;

    public ModuleObserver(ProjectReportActivity.CompanyLoadTask owner, Company company) {
        this.owner = owner;
        this.company = company;
    }

    @Override
    public void onChanged(Object o) {
        Module module = (Module) o;
        // Created with owner.new, so the builder is an inner instance tied to this load task.
        ProjectReportActivity.CompanyLoadTask.ModuleReportBuilder builder = owner.new ModuleReportBuilder(company, module);
        BackgroundExecutor.executor.submit(builder);
    }
}
