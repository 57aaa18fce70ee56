/*
 * Shows six Double amounts from a PaymentSummaryViewModel in the text views of a card, each
 * formatted by AccountingHelper.formatNumber. Model field i is registered as local observable i
 * and drives dirty bit 1 << i. setViewModel and invalidateAll set higher bits that refresh all six
 * values at once.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import accounting.AccountingHelper;
import attendance.report.PaymentSummaryViewModel;
import com.google.android.material.card.MaterialCardView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

/**
 * Binding of employee_attendance_report_payment_item, the report's payment card. Rows are labelled
 * by payment type as in the PDF: Bonus (totalPaid), Advance (cashPaid), Allowance (bankPaid), Salary
 * (advancePaid), Penalty (deductionPaid) and Total Payment (netBalance). Dirty bits 0x1 to 0x20
 * follow those fields; 0x40 viewModel, 0x80 full rebind.
 */
public class EmployeeAttendanceReportPaymentItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView mboundView0;
    /** The six values, in the order of the dirty bits. */
    @NonNull
    public final CustomTextView[] valueViews = new CustomTextView[6];
    @Bindable
    public PaymentSummaryViewModel viewModel;
    public long mDirtyFlags = -1L;

    public EmployeeAttendanceReportPaymentItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private EmployeeAttendanceReportPaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observables, matching the six registrations made in executeBindings.
        super(bindingComponent, root, 6);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < 6; i++) {
            // Entry 0 is the card, so value i sits at binding i + 1.
            valueViews[i] = (CustomTextView) bindings[i + 1];
            valueViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of the 0xC0 mask that every value tests, so this single bit refreshes
            // all six.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setViewModel((PaymentSummaryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PaymentSummaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is also in the 0xC0 mask, so a new model rereads and re-registers all six
            // fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change to advancePaid, local id 3, sets 0x8, so the next pass refreshes
        // valueViews[3] alone.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 6) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentSummaryViewModel viewModel = this.viewModel;
        // With no model the array holds six nulls, so every registration is dropped and each value
        // shows formatNumber of 0.0.
        ObservableField<?>[] fields = viewModel == null ? new ObservableField<?>[6] : new ObservableField<?>[]{
                viewModel.totalPaid, viewModel.cashPaid, viewModel.bankPaid, viewModel.advancePaid,
                viewModel.deductionPaid, viewModel.netBalance};
        for (int i = 0; i < 6; i++) {
            // 0xC0 is 0x40 (model replaced) plus 0x80 (full rebind), added to the value's own bit.
            if ((dirtyFlags & ((1L << i) | 0xC0L)) != 0) {
                updateRegistration(i, fields[i]);
                // Each field is read as a Double, and safeUnbox turns a missing value into 0.0.
                Double value = fields[i] != null ? (Double) fields[i].get() : null;
                TextViewBindingAdapter.setText(valueViews[i], AccountingHelper.formatNumber(ViewDataBinding.safeUnbox(value)));
            }
        }
    }
}
