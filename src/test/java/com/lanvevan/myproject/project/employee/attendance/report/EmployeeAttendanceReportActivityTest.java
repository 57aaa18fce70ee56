/*
 * Saves one working day at the start of the default date range, opens the report screen and checks
 * the rows its adapter lists. The summary comes first and the first day sits at index 4, followed
 * by one row per day of the month and one more. The summary is expected to count the saved day as
 * full and every other day as unmarked, and the first day row to show "P".
 */
package com.lanvevan.myproject.project.employee.attendance.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.attendance.SaveWorkingDayTask;
import app.databinding.BaseCardBinding;
import app.filter.DateRange;
import attendance.report.AttendanceDayItemViewModel;
import attendance.report.AttendanceReportViewModel;
import attendance.report.AttendanceSummaryViewModel;

import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The attendance report screen lists the summary, payments, balance and every day of the month.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmployeeAttendanceReportActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void listsTheMonth() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        Staff staff = TestDb.staff(db, company, "Asha", "2,2,2,2,2,2,1", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeeAttendanceReportActivity.class)
                .putExtra("staffId", staff.getStaffId());
        // A bare activity that was never set up serves the task, which runs before the report
        // opens so that the report finds the day already stored.
        new SaveWorkingDayTask(Robolectric.buildActivity(Activity.class).get(), staff, null,
                new Date(DateRange.getDefault().start), company).run();
        EmployeeAttendanceReportActivity activity = Robolectric.buildActivity(EmployeeAttendanceReportActivity.class, intent).setup().get();
        BaseCardBinding binding = TestDb.binding(activity);
        AttendanceReportViewModel report = binding.data;

        // The adapter appears only after the report loads, so the test waits for it.
        TestDb.await(() -> report.adapter.get() != null);
        List items = report.adapter.get().items;
        // The count uses the current month's length, so the default range is expected to cover
        // this month.
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(4 + days + 1, items.size());
        AttendanceSummaryViewModel summary = (AttendanceSummaryViewModel) items.get(0);
        // Summary counts may arrive after the adapter, so they are awaited too.
        TestDb.await(() -> summary.fullDays.get() == 1);
        assertEquals(days - 1, (int) summary.unmarkedDays.get());
        // Index 4 is the first day of the month, where the saved day sits.
        assertEquals("P", ((AttendanceDayItemViewModel) items.get(4)).statusText.get());
        assertTrue(report.title.get().length() > 0);
    }
}
