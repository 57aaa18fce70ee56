/*
 * Stores four payments for one staff member around the default range and builds two unsaved
 * attendance rows. It then runs the balance view model's inner loader directly on the test thread.
 * Afterwards it deletes one stored payment and reruns the loader, showing that each run reads the
 * payments again from the database.
 */
package attendance.report;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import app.filter.DateRange;

import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.PrisaTec;
import com.lanvevan.myproject.room.entity.Staff;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * Balance = attendance earnings (overtime rows add their overtime) + salary, bonus and allowance
 * payments - advance and penalty payments, within the range.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BalanceItemViewModelTest {
    @After
    public void close() {
        // Drops the database singleton installed by TestDb.use, so later tests get a fresh one.
        AppRoomDatabase.destroyInstance();
    }

    /**
     * Inserts a payment row tied to the staff member and their company, with its type, amount and
     * timestamp.
     */
    private static void pay(AppRoomDatabase db, Staff staff, int type, double amount, long when) {
        PrisaTec payment = new PrisaTec();
        payment.setStaffId(staff.getStaffId());
        payment.setCompanyId(staff.getCompanyId());
        payment.setPaymentType(type);
        payment.setPaymentAmount(amount);
        payment.setPaymentDateTimeStamp(when);
        db.prisaTecDao().insert(payment);
    }

    @Test
    public void paymentsAddedAndDeletedChangeTheBalance() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        Staff staff = TestDb.staff(db, company, "Asha", "2,2,2,2,2,2,1", 2);
        DateRange range = DateRange.getDefault();
        Attendance worked = new Attendance();
        worked.setAttendanceType(1);
        worked.setAmountToPay(850);
        Attendance overtime = new Attendance();
        overtime.setAttendanceType(3);
        overtime.setAmountToPay(100);
        // Earnings: the worked row gives 850 and the overtime row 100 + 50, so 1000 in all.
        overtime.setOvertimeAmount(50);
        List<Attendance> attendance = Arrays.asList(worked, overtime);
        pay(db, staff, 2, 200, range.start);
        // With the asserted totals, type 2 adds while types 1 and 4 subtract: 1000 + 200 - 500 -
        // 100 = 600.
        pay(db, staff, 1, 500, range.start);
        pay(db, staff, 4, 100, range.end);
        pay(db, staff, 3, 999, range.end + 1); // after the range

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        BalanceItemViewModel balance = new BalanceItemViewModel(activity, attendance, staff.getStaffId(), range);
        // The loader runs on the test thread, so the balance is set when run returns.
        balance.new BalanceLoader(attendance, staff.getStaffId()).run();
        assertEquals(600.0, balance.balance.get(), 0);

        // The payment at index 1 must be the 500 one, since removing it raises the balance from
        // 600 to 1100.
        PrisaTec advance = db.prisaTecDao().list(staff.getStaffId(), company.getCompanyId(), range.start, range.end).get(1);
        db.prisaTecDao().delete(advance);
        balance.new BalanceLoader(attendance, staff.getStaffId()).run();
        assertEquals(1100.0, balance.balance.get(), 0);
    }
}
