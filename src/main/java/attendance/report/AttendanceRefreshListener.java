/*
 * Handles pull-to-refresh on the attendance report. Each swipe submits a new ReportLoader, bound
 * to the given view model, to the shared background executor.
 */
package attendance.report;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvevan.myproject.project.employee.attendance.report.EmployeeAttendanceReportActivity;

import app.action.BackgroundExecutor;

import app.databinding.BaseCardBinding;

public final class AttendanceRefreshListener implements SwipeRefreshLayout
        .OnRefreshListener
{
    public final BaseCardBinding binding;
    public final AttendanceReportViewModel viewModel;
    public AttendanceRefreshListener(AttendanceReportViewModel viewModel,
                              BaseCardBinding binding) {
        this.viewModel = viewModel;
        this.binding = binding;
    }
    @Override
    public void onRefresh() {
        final int requestCode = EmployeeAttendanceReportActivity
                .NO_REQUEST_CODE;
        // ReportLoader is an inner class, so it can only be created through an existing view model
        // instance.
        final AttendanceReportViewModel.ReportLoader task = viewModel.new ReportLoader();
        BackgroundExecutor.executor.submit(task);
        // The spinner is turned off right after submitting the task, without waiting for the load
        // to finish.
        binding.swipeRefresh.setRefreshing(false);
    }
}
