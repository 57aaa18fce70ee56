/*
 * Sums this month's attendance of every staff member of the current company into the two
 * observable totals of the attendance tab header. TotalsTask does the work. It opens the Room
 * database from the stored activity and finds the month's bounds with TimeUtils. It then reads
 * each staff member's attendance rows in that range and writes the rounded sums into the two
 * fields that the header's views observe.
 */
package app.attendance;

import android.app.Activity;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import app.common.DateUtils;
import app.common.TimeUtils;
import app.keyboard.KeyboardUtils;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import java.util.Date;
import java.util.List;

/**
 * Header totals of the staff attendance tab: the hours worked and the amount earned this month by
 * all staff of the current company, counted as on the staff detail screen (overtime rows add
 * their overtime hours and amount). Both stay 0 until TotalsTask has run.
 */
public final class SummaryViewModel {
    /**
     * Only used as the context for opening the Room database in TotalsTask.
     */
    public final Activity activity;
    /**
     * Setting an ObservableField notifies the views bound to it, so TotalsTask's final set updates
     * the header.
     */
    public final ObservableField<Double> workingHours = new ObservableField<>(0.0D);
    public final ObservableField<Double> amountToPay = new ObservableField<>(0.0D);

    public SummaryViewModel(FragmentActivity activity) {
        this.activity = activity;
    }

    public final class TotalsTask implements Runnable {
        @Override
        public final void run() {
            AppRoomDatabase database = AppRoomDatabase.getInstance(activity);
            Company company = database.companyDao().getCurrentCompany(2);
            // With no current company the task returns before the last two sets, so both totals
            // keep their previous values.
            if (company == null) {
                return;
            }
            Date today = new Date();
            // The month is zero-based, as TimeUtils takes it; for March 2024 the range runs from
            // midnight of 1 March to the last millisecond of 31 March, so rows stamped at midnight
            // of the 31st still count.
            int month = DateUtils.getMonth(today);
            int year = DateUtils.getYear(today);
            long monthStart = TimeUtils.getMonthStartTimestamp(year, month);
            long monthEnd = TimeUtils.getMonthEndTimestamp(year, month);
            double hours = 0;
            double amount = 0;
            List<Staff> staffList = database.staffDao().list(company.getCompanyId());
            if (staffList != null) {
                for (Staff staff : staffList) {
                    List<Attendance> attendanceList = database.attendanceDao()
                            .list(staff.getStaffId(), company.getCompanyId(), monthStart, monthEnd);
                    for (Attendance attendance : attendanceList) {
                        hours += attendance.getWorkingHours();
                        amount += attendance.getAmountToPay();
                        // Example: a type 3 row of 8 working hours, 2 overtime hours, 500 and 150
                        // adds 10 hours and 650 to the sums.
                        if (attendance.getAttendanceType() == 3) {
                            hours += attendance.getOvertimeHours();
                            amount += attendance.getOvertimeAmount();
                        }
                    }
                }
            }
            // Sums are built in locals and set once at the end, so observers never see partial
            // totals.
            workingHours.set(KeyboardUtils.roundAmount(hours));
            amountToPay.set(KeyboardUtils.roundAmount(amount));
        }
    }
}
