/*
 * Computes an attendance summary for a list of days on a background thread and exposes the counts
 * and total as observable fields for data binding. Creating the view model submits a
 * SummaryCalculator to the shared executor, and every field reads zero until that task sets it.
 */
package attendance.report;

import androidx.databinding.ObservableField;

import app.action.BackgroundExecutor;
import app.base.ListItem;
import app.common.TimeUtils;
import app.keyboard.KeyboardUtils;

import com.lanvevan.myproject.room.entity.Attendance;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AttendanceSummaryViewModel implements ListItem {

	/**
	 * Each field starts at zero and is set exactly once when the calculator finishes.
	 */
	public final ObservableField<Integer> fullDays = new ObservableField<>(0);
	public final ObservableField<Integer> halfDays = new ObservableField<>(0);
	public final ObservableField<Double> overtimeHours = new ObservableField<>(0.0);
	public final ObservableField<Integer> absentDays = new ObservableField<>(0);
	public final ObservableField<Integer> paidLeaveDays = new ObservableField<>(0);
	public final ObservableField<Integer> unmarkedDays = new ObservableField<>(0);
	public final ObservableField<Double> totalAmount = new ObservableField<>(0.0);

	public AttendanceSummaryViewModel(List<Attendance> attendanceList, ArrayList<Date> dates) {
		BackgroundExecutor.executor.submit(new SummaryCalculator(attendanceList, dates));
	}

	/**
	 * Applies the same per-day counting rules as the PDF summary table.
	 */
	public final class SummaryCalculator implements Runnable {
		public final List<Attendance> attendances;
		public final List<Date> dates;

		public SummaryCalculator(List<Attendance> attendances, ArrayList<Date> dates) {
			this.attendances = attendances;
			this.dates = dates;
		}

		// Attendance types: 1 full day, 2 half day, 3 overtime, 4 paid leave, 5 absent
		@Override
		public void run() {
			int fullDays = 0, halfDays = 0, absentDays = 0, paidLeaveDays = 0, unmarkedDays = 0;
			double totalAmount = 0, overtimeHours = 0;
			if (dates.size() > 0) {
				for (Date date : dates) {
					long currentDate = TimeUtils.getDayTimestamp(date);
					boolean dateFound = false;
					// Only the first record matching a day counts. Records dated outside the dates
					// list are ignored.
					for (Attendance attendance : attendances) {
						if (attendance.getAttendanceDateTimestamp() == currentDate) {
							totalAmount += attendance.getAmountToPay();
							// Type 3 counts as a full day and also adds its hours and overtime
							// pay.
							if (attendance.getAttendanceType() == 1) fullDays += 1;
							else if (attendance.getAttendanceType() == 2) halfDays += 1;
							else if (attendance.getAttendanceType() == 3) {
								fullDays += 1;
								overtimeHours += attendance.getOvertimeHours();
								totalAmount += attendance.getOvertimeAmount();
							} else if (attendance.getAttendanceType() == 4)
								paidLeaveDays += 1;
							else if (attendance.getAttendanceType() == 5)
								absentDays += 1;
							dateFound = true;
							break;
						}
					}
					if (!dateFound) unmarkedDays += 1;
				}
			}

			// The fields are set on the executor thread, not the UI thread.
			AttendanceSummaryViewModel.this.fullDays.set(fullDays);
			AttendanceSummaryViewModel.this.halfDays.set(halfDays);
			// Hours and amount are rounded through KeyboardUtils.roundAmount, while the day counts
			// are stored as they are.
			AttendanceSummaryViewModel.this.overtimeHours.set(KeyboardUtils.roundAmount(overtimeHours));
			AttendanceSummaryViewModel.this.absentDays.set(absentDays);
			AttendanceSummaryViewModel.this.paidLeaveDays.set(paidLeaveDays);
			AttendanceSummaryViewModel.this.unmarkedDays.set(unmarkedDays);
			AttendanceSummaryViewModel.this.totalAmount.set(KeyboardUtils.roundAmount(totalAmount));
		}
	}
}
