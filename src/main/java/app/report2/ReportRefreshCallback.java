/*
 * Submits a fresh CompanyLoadTask of the host activity to the shared background executor on every
 * property change. A null host does nothing; any host other than a ProjectReportActivity makes the
 * cast throw ClassCastException.
 */
package app.report2;

import androidx.databinding.Observable;

import app.action.BackgroundExecutor;

import com.lanvevan.myproject.project.report.ProjectReportActivity;

public final class ReportRefreshCallback extends Observable.OnPropertyChangedCallback {
    public final ReportHost host;

    public ReportRefreshCallback(ReportHost host) {
        this.host = host;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        if (host != null) {
            ProjectReportActivity activity = (ProjectReportActivity) host;
            ProjectReportActivity.CompanyLoadTask task = activity.new CompanyLoadTask();
            BackgroundExecutor.executor.submit(task);
        }
    }
}
