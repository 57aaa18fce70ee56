/*
 * Keeps four radio buttons in step with an observed integer on the filter view model, and routes
 * each button's click back to that model with the button's own number, 1 to 4. Setting the model,
 * or a change to its observed integer, sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits under the lock, re-registers the observable and recomputes the
 * checked states. It repoints the reused listeners only when the model or everything changed; the
 * listener objects outlive model swaps, so only their value field changes.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.filter.FilterViewModel;
import com.lanvevan.sharedcode.widgets.CustomRadioButton;

/**
 * Binding of project_filter_dialog, the project sort sheet: four choices, the one equal to
 * filterViewModel.filter checked; tapping one applies it. Dirty bits: 0x1 filter, 0x2
 * filterViewModel, 0x4 full rebind.
 */
public class ProjectFilterDialogBinding extends app.databinding.ProjectFilterDialogBinding {
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CustomRadioButton mboundView1;
    @NonNull
    public final CustomRadioButton mboundView2;
    @NonNull
    public final CustomRadioButton mboundView3;
    @NonNull
    public final CustomRadioButton mboundView4;
    // listeners, one per choice, pointed at the current view model
    public ApplyFilterListener mFilterViewModelApply1;
    /**
     * Like the first listener, each of these is created on the first bind that has a model and is
     * then reused, with only its value replaced.
     */
    public ApplyFilterListener mFilterViewModelApply2;
    public ApplyFilterListener mFilterViewModelApply3;
    public ApplyFilterListener mFilterViewModelApply4;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ProjectFilterDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: 0 is the root layout and 1 to 4 are the choices. No id map is passed because
        // every view is reached by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ProjectFilterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomRadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomRadioButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starting with the full-rebind bit 0x4 makes the first pass set both the checks and the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Id 3 is the only variable this layout takes; any other id returns false so the caller
        // knows it was not used.
        if (3 == variableId) {
            setFilterViewModel((FilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterViewModel(@Nullable FilterViewModel filterViewModel) {
        this.filterViewModel = filterViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass redo both the checked states and the click listeners for
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is filterViewModel.filter, registered in executeBindings, and fieldId 0
        // means its whole value changed. Only the checks depend on it, so just 0x1 is set and the
        // listeners are left alone.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterViewModel filterViewModel = this.filterViewModel;
        int filterViewModelFilterGet = 0;
        ApplyFilterListener apply1 = null;
        ApplyFilterListener apply2 = null;
        ApplyFilterListener apply3 = null;
        ApplyFilterListener apply4 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read filterViewModel.filter
            ObservableField<Integer> filterViewModelFilter = filterViewModel != null ? filterViewModel.filter : null;
            // Re-registering slot 0 moves the change watch to the current model's field, or drops
            // it when there is no model.
            updateRegistration(0, filterViewModelFilter);
            // safeUnbox turns a missing model or a null value into 0, which matches no choice, so
            // all four buttons end up unchecked.
            filterViewModelFilterGet = ViewDataBinding.safeUnbox(filterViewModelFilter != null ? filterViewModelFilter.get() : null);
            // With a null model the listeners stay null, and the setOnClickListener calls below
            // then remove the clicks. For example, binding a model sets 0x2, listener 1 gets value
            // = model, and a tap on choice 1 calls applyFilter(1).
            if ((dirtyFlags & 0x6L) != 0 && filterViewModel != null) {
                apply1 = (mFilterViewModelApply1 == null) ? (mFilterViewModelApply1 = new ApplyFilterListener(1)) : mFilterViewModelApply1;
                apply1.value = filterViewModel;
                apply2 = (mFilterViewModelApply2 == null) ? (mFilterViewModelApply2 = new ApplyFilterListener(2)) : mFilterViewModelApply2;
                apply2.value = filterViewModel;
                apply3 = (mFilterViewModelApply3 == null) ? (mFilterViewModelApply3 = new ApplyFilterListener(3)) : mFilterViewModelApply3;
                apply3.value = filterViewModel;
                apply4 = (mFilterViewModelApply4 == null) ? (mFilterViewModelApply4 = new ApplyFilterListener(4)) : mFilterViewModelApply4;
                apply4.value = filterViewModel;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When filter holds 1 to 4, exactly one button is checked; filter 3 checks only the
            // third.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, filterViewModelFilterGet == 1);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, filterViewModelFilterGet == 2);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, filterViewModelFilterGet == 3);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, filterViewModelFilterGet == 4);
        }
        // A change of filter alone (0x1) skips this block and keeps the listeners already
        // attached.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(apply1);
            this.mboundView2.setOnClickListener(apply2);
            this.mboundView3.setOnClickListener(apply3);
            this.mboundView4.setOnClickListener(apply4);
        }
    }

    /** A tap on a choice applies that sort order. */
    public static final class ApplyFilterListener implements View.OnClickListener {
        /**
         * The number handed to applyFilter; it is fixed when the listener is created and matches
         * the button's slot.
         */
        public final int choice;
        public FilterViewModel value;

        public ApplyFilterListener(int choice) {
            this.choice = choice;
        }

        @Override
        public void onClick(View arg0) {
            // value is assigned before the listener is attached to any button, so a click always
            // reaches the model bound at that time.
            value.applyFilter(choice);
        }
    }
}
