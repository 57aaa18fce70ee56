/*
 * Computes the payment summary row of the attendance report for one staff member. The constructor
 * submits a PaymentSummaryLoader to the background executor. The loader reads the payments from
 * Room, sums them per payment type, and sets each rounded sum plus a net balance on the observable
 * fields. It uses the same company lookup, filter rule and signed formula as BalanceItemViewModel,
 * but without the attendance pay.
 */
package attendance.report;

import android.app.Activity;

import androidx.databinding.ObservableField;

import app.action.BackgroundExecutor;

import app.base.ListItem;

import app.keyboard.KeyboardUtils;

import app.filter.DateRange;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.dao.PrisaTecDao;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.PrisaTec;

import java.util.List;

public final class PaymentSummaryViewModel implements ListItem
{
    public final Activity activity;
    public final DateRange filter;
    public final int staffId;
    public final ObservableField<Double> totalPaid = new ObservableField<>();
    public final ObservableField<Double> cashPaid = new ObservableField<>();
    public final ObservableField<Double> bankPaid = new ObservableField<>();
    public final ObservableField<Double> advancePaid = new ObservableField<>();
    public final ObservableField<Double> deductionPaid = new ObservableField<>();
    public final ObservableField<Double> netBalance = new ObservableField<>();

    /**
     * All three fields must be assigned before the loader is submitted, because the loader reads
     * activity, filter and staffId from the outer instance.
     */
    public PaymentSummaryViewModel(Activity activity, int staffId, DateRange filter) {
        this.activity = activity;
        this.filter = filter;
        this.staffId = staffId;
        PaymentSummaryLoader paymentSummaryLoader = new PaymentSummaryLoader();
        BackgroundExecutor.executor.submit(paymentSummaryLoader);
    }

    public final class PaymentSummaryLoader implements Runnable
    {
        @Override
        public void run() {
            // Payment Calculation
            double totalPaymentPaid = 0.0D, cashPaid = 0.0D, bankPaid = 0.0D,
                    advancePaid = 0.0D, deductionPaid = 0.0D;
            // If no current company is found, none of the six observable fields is set and all
            // stay null.
            final Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (company != null) {
                final List<PrisaTec> paymentList;
                // Filter type 5 drops the date range, while every other type passes filter.start
                // and filter.end to the query.
                if (filter.type != 5) {
                    PrisaTecDao dao = AppRoomDatabase.getInstance
                            (activity).prisaTecDao();
                    paymentList = dao
                            .list(staffId, company
                                    .getCompanyId(), filter.start, filter.end);
                } else {
                    paymentList = AppRoomDatabase.getInstance
                            (activity).prisaTecDao()
                            .list(staffId, company
                                    .getCompanyId());
                }
                if (paymentList != null && paymentList.size() > 0) {
                    for (final PrisaTec payment : paymentList) {
                        // Types map to sums as follows: 3 to totalPaid, 1 to cashPaid, 5 to
                        // bankPaid, 2 to advancePaid and 4 to deductionPaid. Any other type is
                        // skipped.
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
                totalPaid.set(KeyboardUtils.roundAmount(totalPaymentPaid));
                // The locals with the same names shadow the fields, so the fields are reached
                // through PaymentSummaryViewModel.this.
                PaymentSummaryViewModel.this.cashPaid.set(KeyboardUtils.roundAmount(
                        cashPaid));
                PaymentSummaryViewModel.this.bankPaid.set(KeyboardUtils.roundAmount
                        (bankPaid));
                PaymentSummaryViewModel.this.advancePaid.set(KeyboardUtils
                        .roundAmount(advancePaid));
                PaymentSummaryViewModel.this.deductionPaid.set(KeyboardUtils.roundAmount(deductionPaid));
                // The net is computed from the unrounded sums and rounded once, so it can differ
                // slightly from the shown values combined. For example, advance 200, type-3 1000,
                // bank 300, cash 400 and deduction 100 give 1000.
                final double paymentTotal = advancePaid + totalPaymentPaid +
                        bankPaid - (cashPaid + deductionPaid);
                netBalance.set(KeyboardUtils.roundAmount(paymentTotal));
            }
        }
    }
}
