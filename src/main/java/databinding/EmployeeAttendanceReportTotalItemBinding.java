/*
 * Fills seven text views of a summary card from the AttendanceSummaryViewModel that
 * SettingsBindingBase holds as model. Each value is an observable registered under its index, and
 * a change to it marks bit 1 << index. setModel and invalidateAll set higher bits that refresh all
 * seven. The text format is picked by index: hours, money or a count of days.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import accounting.AccountingHelper;
import app.common.CurrencyFormatter;
import app.databinding.SettingsBindingBase;
import attendance.report.AttendanceSummaryViewModel;
import com.google.android.material.card.MaterialCardView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

/**
 * Binding of employee_attendance_report_total_item, the report's summary card: days by status,
 * overtime hours and the total salary, written as in the PDF ("3 Days", "2 hr"). Dirty bits 0x1 to
 * 0x40 follow fullDays, halfDays, overtimeHours, absentDays, paidLeaveDays, unmarkedDays and
 * totalAmount; 0x80 model, 0x100 full rebind.
 */
public class EmployeeAttendanceReportTotalItemBinding extends SettingsBindingBase {
    @NonNull
    public final MaterialCardView mboundView0;
    /** The seven values, in the order of the dirty bits. */
    @NonNull
    public final CustomTextView[] valueViews = new CustomTextView[7];
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x100.
     */
    public long mDirtyFlags = -1L;

    public EmployeeAttendanceReportTotalItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private EmployeeAttendanceReportTotalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < 7; i++) {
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
            mDirtyFlags = 0x100L;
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
            // Only id 3 is handled; any other id returns false so the caller knows it was not
            // applied.
            setModel((AttendanceSummaryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable AttendanceSummaryViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x80 sits in the 0x180 mask that each value tests, so a new model rereads and
            // re-registers all seven fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change to unmarkedDays, local id 5, sets 0x20, so only valueViews[5] is
        // rebuilt on the next pass.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 7) {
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
        AttendanceSummaryViewModel model = this.model;
        // A null model gives seven null fields; each registration is dropped and each value reads
        // as zero after safeUnbox.
        ObservableField<?>[] fields = model == null ? new ObservableField<?>[7] : new ObservableField<?>[]{
                model.fullDays, model.halfDays, model.overtimeHours, model.absentDays, model.paidLeaveDays,
                model.unmarkedDays, model.totalAmount};
        for (int i = 0; i < 7; i++) {
            // 0x180 is 0x80 (model replaced) plus 0x100 (full rebind), added to the value's own
            // bit.
            if ((dirtyFlags & ((1L << i) | 0x180L)) != 0) {
                updateRegistration(i, fields[i]);
                Object value = fields[i] != null ? fields[i].get() : null;
                String text;
                // Index 2, overtimeHours, is read as a Double and gets " hr"; index 6,
                // totalAmount, is a Double passed to CurrencyFormatter; the other five are read as
                // Integers and get " Days". Example: halfDays holding 3 becomes formatNumber(3)
                // followed by " Days".
                if (i == 2) {
                    text = AccountingHelper.formatNumber(ViewDataBinding.safeUnbox((Double) value)) + " hr";
                } else if (i == 6) {
                    text = CurrencyFormatter.format(ViewDataBinding.safeUnbox((Double) value));
                } else {
                    text = AccountingHelper.formatNumber(ViewDataBinding.safeUnbox((Integer) value)) + " Days";
                }
                TextViewBindingAdapter.setText(valueViews[i], text);
            }
        }
    }
}
