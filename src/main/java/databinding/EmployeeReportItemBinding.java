/*
 * Keeps the two text views of the totals card in step with a SummaryViewModel. setViewModel, or a
 * change to one of the model's two observable fields, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, re-registers listeners on the
 * fields it reads, and rewrites only the text views whose masks match. Working hours are shown as
 * the plain string of the double, and the amount goes through CurrencyFormatter.format.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.attendance.SummaryViewModel;
import app.common.CurrencyFormatter;
import app.databinding.PairViewModelBinding;
import com.lanvevan.sharedcode.widgets.CustomTextView;

/**
 * Binding of employee_report_item, the totals card above the staff list: this month's working
 * hours and the amount to pay. Dirty bits: 0x1 workingHours, 0x2 amountToPay, 0x4 viewModel, 0x8
 * full rebind.
 */
public class EmployeeReportItemBinding extends PairViewModelBinding {
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final CustomTextView mboundView1;
    @NonNull
    public final CustomTextView mboundView2;
    // dirty flag
    public long mDirtyFlags = -1L;

    public EmployeeReportItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects the three tagged views into slots 0 to 2, and the private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private EmployeeReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The constructor ends with a full rebind, so the card is filled even before a view model
        // is set; with no model the hours read 0.0 and the amount is
        // CurrencyFormatter.format(0.0).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here: 0x8 matches both masks in
            // executeBindings, so every view is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((SummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SummaryViewModel ViewModel) {
        // The model is stored before the bit is set, so the rebind requested below reads this
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (fieldId 0) count; localFieldId 0 and 1 are the
        // registrations that executeBindings makes for workingHours and amountToPay.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a field change that arrives
            // during the binding pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SummaryViewModel viewModel = mViewModel;
        String viewModelWorkingHoursString = null;
        String viewModelAmountToPayFormatted = null;

        // 0xd is workingHours, view model or full rebind. Example: an amountToPay change sets only
        // 0x2; 0x2 & 0xd is 0, so the hours text is left alone, while 0x2 & 0xe is 2 and the
        // amount is reformatted.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.workingHours
            ObservableField<Double> viewModelWorkingHours = viewModel != null ? viewModel.workingHours : null;
            // Registering under local id 0 routes later changes of this field to onFieldChange;
            // safeUnbox turns a missing model or value into 0.0, so the text then reads 0.0.
            updateRegistration(0, viewModelWorkingHours);
            // read "" + viewModel.workingHours.get()
            viewModelWorkingHoursString = "" + ViewDataBinding.safeUnbox(viewModelWorkingHours != null ? viewModelWorkingHours.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.amountToPay
            ObservableField<Double> viewModelAmountToPay = viewModel != null ? viewModel.amountToPay : null;
            // A null model or value reaches CurrencyFormatter.format as 0.0.
            updateRegistration(1, viewModelAmountToPay);
            // read CurrencyFormatter.format(viewModel.amountToPay.get())
            viewModelAmountToPayFormatted = CurrencyFormatter.format(ViewDataBinding.safeUnbox(viewModelAmountToPay != null ? viewModelAmountToPay.get() : null));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelWorkingHoursString);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAmountToPayFormatted);
        }
    }
}
