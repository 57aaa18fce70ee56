/*
 * Shows an employee's attendance report list with pull-to-refresh. The staffId extra defaults to
 * -1, and that value closes the screen before any view setup. Otherwise the recycler view gets a
 * vertical LinearLayoutManager and an AttendanceReportViewModel for that staff id is bound as
 * data. Swipes are handled by AttendanceRefreshListener, which receives both the view model and
 * the binding.
 */
package com.lanvevan.myproject.project.employee.attendance.report;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.base.BaseActivity;

import com.lanvevan.myproject.R;

import app.databinding.BaseCardBinding;

import attendance.report.AttendanceRefreshListener;
import attendance.report.AttendanceReportViewModel;

/**
 * Employee attendance reports view.
 */
public class EmployeeAttendanceReportActivity extends BaseActivity {

	public static final int NO_REQUEST_CODE = 0;

	@Override
	public final Fragment getActiveFragment() {
		return null;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		BaseCardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_attendance_report);
		int staffId = this.getIntent().getIntExtra("staffId", -1);
		// Without a staff member there is no report to show.
		if (staffId == -1) {
			this.finish();
			// return is needed because finish only schedules closing; without it the setup below
			// would run with the -1 id.
			return;
		}

		binding.swipeRefresh.setColorSchemeResources(R.color.secondary);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		binding.recyclerView.setLayoutManager(layoutManager);

		AttendanceReportViewModel viewModel = new AttendanceReportViewModel(this, staffId);
		binding.setData(viewModel);
		binding.swipeRefresh.setOnRefreshListener(new AttendanceRefreshListener(viewModel, binding));
	}
}
