/*
 * Computes the balance row of the attendance report. The constructor starts a BalanceLoader on the
 * background executor. The loader totals the pay from the given attendance records and adds a
 * signed total of the staff member's payments read from the Room database. It then publishes the
 * rounded result to balance, which stays unset until the loader finishes.
 */
package attendance.report;

import android.app.Activity;

import androidx.databinding.ObservableField;

import app.action.BackgroundExecutor;

import app.base.ListItem;

import app.keyboard.KeyboardUtils;

import app.filter.DateRange;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.PrisaTec;

import java.util.List;

public final class BalanceItemViewModel implements ListItem
{
    public final Activity activity;
    public final DateRange filter;
    public final ObservableField<Double> balance = new ObservableField<>();

    /**
     * attendanceList must not be null, because the loader iterates over it. The list is read on
     * the executor thread after the constructor has returned.
     */
    public BalanceItemViewModel(Activity activity, List<Attendance>
            attendanceList, int staffId, DateRange filter) {
        this.activity = activity;
        this.filter = filter;
        BalanceLoader balanceLoader = new BalanceLoader(attendanceList, staffId);
        BackgroundExecutor.executor.submit(balanceLoader);
    }

    public final class BalanceLoader implements Runnable
    {
        public final List<Attendance> attendances;
        public final int staffId;

        public BalanceLoader(List<Attendance> attendances, int staffId) {
            this.attendances = attendances;
            this.staffId = staffId;
        }

        @Override
        public void run() {
            // This uses the same pay rule as the day rows: the amount to pay for each record, plus
            // overtime only for type 3.
            double totalAmount = 0.0D;
            for (final Attendance attendance : attendances) {
                totalAmount += attendance.getAmountToPay();
                // Overtime
                if (attendance.getAttendanceType() == 3) {
                    totalAmount += attendance.getOvertimeAmount();
                }
            }
            // Payment Calculation
            double totalPaymentPaid = 0.0D, cashPaid = 0.0D, bankPaid = 0.0D,
                    advancePaid = 0.0D, deductionPaid = 0.0D;
            // If there is no current company, every payment sum stays zero and the balance is the
            // attendance total alone.
            final Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (company != null) {
                final List<PrisaTec> paymentList;
                // Filter type 5 queries all payments for the staff member and company. Any other
                // type limits the query to filter.start and filter.end.
                if (filter.type != 5) {
                    paymentList = AppRoomDatabase.getInstance
                            (activity).prisaTecDao()
                            .list(staffId, company
                                    .getCompanyId(), filter.start,
                                    filter.end);
                } else {
                    paymentList = AppRoomDatabase.getInstance
                            (activity).prisaTecDao()
                            .list(staffId, company
                                    .getCompanyId());
                }
                if (paymentList != null && paymentList.size() > 0) {
                    for (final PrisaTec payment : paymentList) {
                        // Payment types 3, 5 and 2 are added in the final formula, while 1 and 4
                        // are subtracted. Payments of any other type are ignored.
                        if (payment.getPaymentType() == 3) {
                            totalPaymentPaid += payment.getPaymentAmount();
                        } else if (payment.getPaymentType() == 1) {
                            cashPaid += payment.getPaymentAmount();
                        } else if (payment.getPaymentType() == 5) {
                            bankPaid += payment.getPaymentAmount();
                        } else if (payment.getPaymentType() == 2) {
                            advancePaid += payment.getPaymentAmount();
                        } else if (payment.getPaymentType() == 4) {
                            deductionPaid += payment.getPaymentAmount();
                        }
                    }
                }
            }
            // For example, advance 200, type-3 payments 1000, bank 300, cash 400 and deduction 100
            // give 200 + 1000 + 300 - (400 + 100) = 1000. That 1000 is added to the attendance
            // total.
            final double paymentTotal = advancePaid + totalPaymentPaid +
                    bankPaid - (cashPaid + deductionPaid);
            // Only the final sum is rounded, not its parts.
            final Double total = KeyboardUtils.roundAmount(totalAmount + paymentTotal);
            balance.set(total);
        }
    }
}
