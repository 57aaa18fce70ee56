/*
 * Wraps a list of items in a new AttendanceReportAdapter and publishes it through the view model's
 * adapter field when run.
 */
package attendance.report;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class AttendanceListLoader implements Runnable {

	public final AttendanceReportViewModel viewModel;
	public final List items;

	public AttendanceListLoader(AttendanceReportViewModel viewModel, ArrayList items) {
		this.viewModel = viewModel;
		this.items = items;
	}

	@Override
	public void run() {
		Activity activity = viewModel.activity;
		AttendanceReportAdapter attendanceAdapter = new AttendanceReportAdapter(items);
		// Each run builds a fresh adapter and replaces whatever the view model held before.
		viewModel.adapter.set(attendanceAdapter);
	}
}
