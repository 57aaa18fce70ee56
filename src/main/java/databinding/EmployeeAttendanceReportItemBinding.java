/*
 * Binds one attendance day from an AttendanceDayItemViewModel. Four observable strings and amounts
 * go to text views, and a fifth value becomes the status view's text colour. setViewModel and
 * field callbacks set dirty bits and request a rebind. executeBindings snapshots and clears the
 * bits, reads and re-registers each changed value, then writes only the matching views.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.CurrencyFormatter;
import app.databinding.ItemBinding;
import attendance.report.AttendanceDayItemViewModel;
import com.lanvevan.sharedcode.widgets.CustomTextView;

/**
 * Binding of employee_attendance_report_item, one day of the attendance report: the date, the
 * status in its colour, the remark and the day's amount. Dirty bits: 0x1 dateText, 0x2 statusText,
 * 0x4 remarksText, 0x8 statusColor, 0x10 amount, 0x20 viewModel, 0x40 full rebind.
 */
public class EmployeeAttendanceReportItemBinding extends ItemBinding {
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CustomTextView dateView;
    @NonNull
    public final CustomTextView statusView;
    @NonNull
    public final CustomTextView remarksView;
    @NonNull
    public final CustomTextView amountView;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-rebind bit
     * 0x40.
     */
    public long mDirtyFlags = -1L;

    public EmployeeAttendanceReportItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private EmployeeAttendanceReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateView = (CustomTextView) bindings[1];
        this.dateView.setTag(null);
        this.statusView = (CustomTextView) bindings[2];
        this.statusView.setTag(null);
        this.remarksView = (CustomTextView) bindings[3];
        this.remarksView.setTag(null);
        this.amountView = (CustomTextView) bindings[4];
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough, because every mask in executeBindings contains it.
            mDirtyFlags = 0x40L;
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
        // Only id 3 is handled; any other id returns false so the caller knows it was not applied.
        if (3 == variableId) {
            setViewModel((AttendanceDayItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AttendanceDayItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask, so a new model rereads and re-registers all five fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is the field registered under n below; it sets dirty bit 1 << n.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 5) {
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
        // Copy and clear happen under the lock, so a change during the pass sets a new bit and
        // schedules another pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttendanceDayItemViewModel viewModel = this.viewModel;
        String date = null;
        String status = null;
        String remarks = null;
        int statusColor = 0;
        String amount = null;

        // Each mask is the field's own bit plus 0x20 and 0x40; for the date that is 0x1 | 0x20 |
        // 0x40 = 0x61. Example: a remarks change leaves dirtyFlags at 0x4, which matches only
        // 0x64, so only the remark is reread and set.
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.dateText : null;
            // Local id 0 is what onFieldChange turns into bit 0x1; a null field drops the earlier
            // registration.
            updateRegistration(0, field);
            date = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.statusText : null;
            updateRegistration(1, field);
            status = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.remarksText : null;
            updateRegistration(2, field);
            remarks = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableField<Integer> field = viewModel != null ? viewModel.statusColor : null;
            updateRegistration(3, field);
            // safeUnbox turns a missing colour into 0, which setTextColor takes as fully
            // transparent.
            statusColor = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableField<Double> field = viewModel != null ? viewModel.amount : null;
            updateRegistration(4, field);
            // A missing amount is unboxed to 0.0 before formatting, so the view shows formatted
            // zero rather than staying blank.
            amount = CurrencyFormatter.format(ViewDataBinding.safeUnbox(field != null ? field.get() : null));
        }

        // All values are read before any view is touched; this second phase repeats the same
        // masks, so a view is written only when its value was computed above.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, date);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, status);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.remarksView, remarks);
        }
        // The status text and its colour have separate bits, so a colour change does not rewrite
        // the text and a text change does not reset the colour.
        if ((dirtyFlags & 0x68L) != 0) {
            this.statusView.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.amountView, amount);
        }
    }
}
