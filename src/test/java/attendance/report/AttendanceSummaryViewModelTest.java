/*
 * Feeds four attendance rows and a three-day date list straight to the summary view model. It then
 * runs the view model's inner calculator on the test thread and checks the counts and total it
 * publishes. No Android runtime or database is involved.
 */
package attendance.report;

import static org.junit.Assert.assertEquals;

import app.common.SalaryCalculator;
import app.common.TimeUtils;

import com.lanvevan.myproject.room.entity.Attendance;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The report's day counts and total: the first row of each day counts, overtime counts as a full
 * day and adds its overtime, a day without a row is unmarked.
 */
public class AttendanceSummaryViewModelTest {
    /**
     * Builds an unsaved row dated in March 2024 on the given day, with its type, pay and overtime
     * set.
     */
    private static Attendance row(int day, int type, double amount, double overtimeHours, double overtimeAmount) {
        Attendance attendance = new Attendance();
        attendance.setAttendanceDateTimestamp(TimeUtils.toTimestamp(2024, Calendar.MARCH, day));
        attendance.setAttendanceType(type);
        attendance.setAmountToPay(amount);
        attendance.setOvertimeHours(overtimeHours);
        attendance.setOvertimeAmount(overtimeAmount);
        return attendance;
    }

    @Test
    public void countsDaysAndTotalsPay() {
        // Day 5 has two rows; by the class rule only the first, type 3, counts. Day 9 lies outside
        // the date list.
        List<Attendance> rows = Arrays.asList(row(4, 1, 500, 0, 0), row(5, 3, 500, 2, 150),
                row(5, 5, 0, 0, 0), row(9, 2, 250, 0, 0));
        ArrayList<Date> dates = SalaryCalculator.getDatesBetween(new Date(TimeUtils.toTimestamp(2024, Calendar.MARCH, 4)),
                new Date(TimeUtils.toTimestamp(2024, Calendar.MARCH, 6)));
        AttendanceSummaryViewModel summary = new AttendanceSummaryViewModel(rows, dates);
        // The inner calculator is run directly, so the observable fields are set when the asserts
        // read them.
        summary.new SummaryCalculator(rows, dates).run();

        // Trace: March 4 (type 1) and March 5 (overtime) are full days, and March 6 has no row, so
        // it is unmarked. Total is 500 + 500 + 150 overtime = 1150.
        assertEquals(2, (int) summary.fullDays.get());
        assertEquals(0, (int) summary.halfDays.get());
        assertEquals(0, (int) summary.absentDays.get());
        assertEquals(1, (int) summary.unmarkedDays.get());
        assertEquals(2.0, summary.overtimeHours.get(), 0);
        assertEquals(1150.0, summary.totalAmount.get(), 0);
    }
}
