/*
 * Checks the staff detail screen. One working day is saved on the 1st and one overtime entry for
 * today, then the header's hours and amount are compared with totals built from SalaryCalculator.
 * A payment added through the salary sheet then shows on the payments tab and disappears once its
 * delete is confirmed. The tasks are run directly while the screen reloads on its own, so its
 * results are awaited.
 */
package com.lanvevan.myproject.project.employee.attendance;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import app.attendance.AttendanceDialogPresenter;
import app.attendance.SaveWorkingDayTask;
import app.common.SalaryCalculator;
import app.keyboard.KeyboardUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.PrisaTec;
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

import prisatec.PaymentDeleteAction;
import prisatec.PaymentItemViewModel;
import prisatec.PrisaTecFragment;
import salary.SalaryViewModel;

/**
 * The staff detail screen: the header follows the month's attendance, the payments tab lists the
 * payments added and drops the ones deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmployeeAttendanceActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void headerTotalsAndPayments() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        Staff staff = TestDb.staff(db, company, "Asha", "2,2,2,2,2,2,1", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeeAttendanceActivity.class).putExtra("staffId", staff.getStaffId());
        EmployeeAttendanceActivity activity = Robolectric.buildActivity(EmployeeAttendanceActivity.class, intent).setup().get();

        // After setting day 1, calendar holds the 1st of this month, so the check below reads as
        // "today is the 1st".
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date first = calendar.getTime();
        new SaveWorkingDayTask(activity, staff, null, first, company).run();
        // The presenter works on today's date with attendance type 3. Its refresh runs after the
        // type and the first value are set, and before the hours are typed.
        AttendanceDialogPresenter sheet = new AttendanceDialogPresenter(activity, staff, null, new Date(), new BottomSheetDialog(activity));
        sheet.attendanceType.set(3);
        sheet.overtimeAmountValue.set("8");
        sheet.refresh();
        sheet.workingHoursValue.set("2");
        sheet.overtimeHoursValue.set("150");
        sheet.new SubmitTask().run();
        // One day's pay for this staff member, the unit from which the expected amount is built.
        double dayPay = SalaryCalculator.calculateSalary(staff, first, 1);
        // Both rows may fall on the same day (the 1st): then the overtime entry replaced the first.
        double expectedHours = calendar.get(Calendar.DAY_OF_MONTH) == Calendar.getInstance().get(Calendar.DAY_OF_MONTH) ? 10 : 18;
        // Otherwise both rows count: 8 hours from the 1st plus 10 today make 18, and the amount is
        // two day pays plus 150.
        double expectedAmount = expectedHours == 10 ? dayPay + 150 : 2 * dayPay + 150;
        TestDb.await(() -> activity.viewModel.hours.get() == expectedHours);
        assertEquals(KeyboardUtils.roundAmount(expectedAmount), activity.viewModel.amount.get());

        // The payments tab is the pager's second fragment, and selecting it lets it show its list.
        PrisaTecFragment payments = (PrisaTecFragment) activity.pagerAdapter.fragments.get(1);
        activity.binding.pager.setCurrentItem(1);
        SalaryViewModel sheetModel = new SalaryViewModel(activity, staff.getStaffId(), new BottomSheetDialog(activity));
        sheetModel.paymentType.set(1);
        sheetModel.amount.set("500");
        // With payment type 1, the new row is expected to be labelled "Advance".
        sheetModel.new PayTask().run();
        TestDb.await(() -> payments.adapter.items.size() == 2);  // the payment and the EmptyItem
        PaymentItemViewModel row = (PaymentItemViewModel) payments.adapter.items.get(0);
        assertEquals("Advance", row.typeLabel.get());

        PrisaTec payment = row.payment.get();
        // onConfirm is called directly, skipping the dialog; afterwards only the empty item should
        // remain.
        new PaymentDeleteAction(row, payment).onConfirm();
        TestDb.await(() -> payments.adapter.items.size() == 1);
    }
}
