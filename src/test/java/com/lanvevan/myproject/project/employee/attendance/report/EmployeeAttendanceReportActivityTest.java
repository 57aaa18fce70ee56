package com.lanvevan.myproject.project.employee.attendance.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.attendance.SaveWorkingDayTask;
import app.attendance.StaffTestDb;
import app.databinding.BaseCardBinding;
import app.filter.DateRange;
import attendance.report.AttendanceDayItemViewModel;
import attendance.report.AttendanceReportViewModel;
import attendance.report.AttendanceSummaryViewModel;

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
        AppRoomDatabase db = StaffTestDb.use();
        Company company = StaffTestDb.company(db);
        Staff staff = StaffTestDb.staff(db, company, "Asha", "2,2,2,2,2,2,1", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeeAttendanceReportActivity.class)
                .putExtra("staffId", staff.getStaffId());
        new SaveWorkingDayTask(Robolectric.buildActivity(Activity.class).get(), staff, null,
                new Date(DateRange.getDefault().start), company).run();
        EmployeeAttendanceReportActivity activity = Robolectric.buildActivity(EmployeeAttendanceReportActivity.class, intent).setup().get();
        BaseCardBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        AttendanceReportViewModel report = binding.data;

        StaffTestDb.await(() -> report.adapter.get() != null);
        List items = report.adapter.get().items;
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(4 + days + 1, items.size());
        AttendanceSummaryViewModel summary = (AttendanceSummaryViewModel) items.get(0);
        StaffTestDb.await(() -> summary.fullDays.get() == 1);
        assertEquals(days - 1, (int) summary.unmarkedDays.get());
        assertEquals("P", ((AttendanceDayItemViewModel) items.get(4)).statusText.get());
        assertTrue(report.title.get().length() > 0);
    }
}
