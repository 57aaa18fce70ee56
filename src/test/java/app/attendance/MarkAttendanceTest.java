/*
 * Checks that attendance marked through the bulk header and through the per-staff sheet is stored
 * with the expected type, hours and pay, with pay computed by SalaryCalculator. Before each test,
 * setUp takes the database, a company and a themed activity from TestDb, and close destroys the
 * database instance after it. The bulk test runs the present-all task, waits for both staff rows
 * under today's day timestamp, and then checks the summary totals. The sheet test submits three
 * times for one staff and reads the row back after each submit.
 */
package app.attendance;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.common.SalaryCalculator;
import app.common.TimeUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

/**
 * Marking attendance from the staff list: all present at once, and half day, paid leave and overtime
 * through the attendance sheet; one row per staff and day, whatever is marked last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarkAttendanceTest {
    private AppRoomDatabase db;
    private Company company;
    private FragmentActivity activity;
    /**
     * One Date is shared by every call in a test, so the stored row, the lookup by getDayTimestamp
     * and the expected salary all use the same day.
     */
    private final Date today = new Date();

    @Before
    public void setUp() throws Exception {
        db = TestDb.use();
        company = TestDb.company(db);
        activity = TestDb.themedActivity();
    }

    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    /**
     * Lists the staff's rows for the company and fails unless there is exactly one, so repeated
     * submits for the same day are shown to reuse that row.
     */
    private Attendance only(Staff staff) {
        List<Attendance> rows = db.attendanceDao().list(staff.getStaffId(), company.getCompanyId());
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    @Test
    public void presentAllMarksEveryStaffAndTheHeaderSumsThem() throws Exception {
        Staff asha = TestDb.staff(db, company, "Asha", "2,2,2,2,2,2,1", 2);
        Staff ravi = TestDb.staff(db, company, "Ravi", "2,2,2,2,2,2,1", 2);
        BulkAttendanceViewModel header = new BulkAttendanceViewModel(activity);
        // The header needs its date before PresentAllTask runs, because the rows it writes are
        // looked up by that date's day timestamp.
        header.selectedDate.set(today);
        header.new PresentAllTask().run();
        // Waits until both staff have a row keyed by today's day timestamp before any totals are
        // read.
        TestDb.await(() -> db.attendanceDao().getAttendance(asha.getStaffId(), company.getCompanyId(), TimeUtils.getDayTimestamp(today)) != null
                && db.attendanceDao().getAttendance(ravi.getStaffId(), company.getCompanyId(), TimeUtils.getDayTimestamp(today)) != null);

        SummaryViewModel totals = new SummaryViewModel(activity);
        // TotalsTask is run directly and read right after, over the rows already awaited above.
        totals.new TotalsTask().run();
        // 16 is the two present staff at 8 hours each; the pay total is twice one full day's pay
        // (type 1), since both staff share the same fixture.
        assertEquals(16, totals.workingHours.get(), 0);
        assertEquals(2 * SalaryCalculator.calculateSalary(asha, today, 1), totals.amountToPay.get(), 0.01);
    }

    @Test
    public void dialogStoresHalfDayLeaveAndOvertime() throws Exception {
        Staff staff = TestDb.staff(db, company, "Asha", "2,2,2,2,2,2,1", 2);
        // A null record makes this first submit create the day's row; the later sheets are given
        // the stored row from only().
        AttendanceDialogPresenter sheet = new AttendanceDialogPresenter(activity, staff, null, today, new BottomSheetDialog(activity));
        sheet.overtimeAmountValue.set("4");
        sheet.attendanceType.set(2);
        sheet.refresh();
        sheet.new SubmitTask().run();
        // Type 2 stores 4 hours and the type-2 pay, which is half a day: 100 becomes 50 in
        // SalaryCalculatorTest.
        assertEquals(2, only(staff).getAttendanceType());
        assertEquals(4, only(staff).getWorkingHours(), 0);
        assertEquals(SalaryCalculator.calculateSalary(staff, today, 2), only(staff).getAmountToPay(), 0.01);

        // Paid leave pays a full day and no hours.
        sheet = new AttendanceDialogPresenter(activity, staff, only(staff), today, new BottomSheetDialog(activity));
        // Passing the stored row makes this submit change the existing row, and only() confirms
        // that no second row appears.
        sheet.attendanceType.set(4);
        sheet.refresh();
        sheet.new SubmitTask().run();
        assertEquals(4, only(staff).getAttendanceType());
        assertEquals(0, only(staff).getWorkingHours(), 0);
        assertEquals(SalaryCalculator.calculateSalary(staff, today, 1), only(staff).getAmountToPay(), 1e-9);

        sheet = new AttendanceDialogPresenter(activity, staff, only(staff), today, new BottomSheetDialog(activity));
        sheet.overtimeAmountValue.set("8");
        sheet.attendanceType.set(3);
        sheet.refresh();
        sheet.workingHoursValue.set("2");
        sheet.overtimeHoursValue.set("150");
        // Values typed after refresh are the ones stored: the row keeps 2 overtime hours and 150
        // as the overtime amount, not the 8 set before refresh.
        sheet.new SubmitTask().run();
        Attendance overtime = only(staff);
        assertEquals(3, overtime.getAttendanceType());
        assertEquals(2, overtime.getOvertimeHours(), 0);
        assertEquals(150, overtime.getOvertimeAmount(), 0);
        // Overtime adds nothing to amountToPay, which stays one full day's pay; the overtime
        // amount is kept in its own column.
        assertEquals(SalaryCalculator.calculateSalary(staff, today, 1), overtime.getAmountToPay(), 1e-9);
    }
}
