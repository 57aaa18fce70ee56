/*
 * Runs one of two deferred actions, chosen by kind, and casts its two untyped inputs back inside
 * run. Kind 0 takes a project list report builder and a finished item list. Any other kind takes a
 * job service and that job's parameters.
 */
package app.report2;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.lanvevan.myproject.project.report.ProjectReportActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.List;

import app.base.ListItem;

public final class DeferredAction implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Installs the new list on the report activity's adapter, then notifies the
                // adapter so the shown rows match the list.
                ProjectReportActivity.CompanyLoadTask.ProjectListReportBuilder builder = (ProjectReportActivity.CompanyLoadTask.ProjectListReportBuilder) first;
                List<ListItem> items = (List<ListItem>) second;
                ItemLayoutMap adapter = builder.getLoadTask().getActivity().adapter;
                adapter.items = items;
                adapter.notifyDataSetChanged();
                break;

            default:
                JobService service = (JobInfoSchedulerService) first;
                JobParameters parameters = (JobParameters) second;
                // Passing false tells the job scheduler the job is done and should not be
                // rescheduled.
                service.jobFinished(parameters, false);
                break;
        }
    }
}
