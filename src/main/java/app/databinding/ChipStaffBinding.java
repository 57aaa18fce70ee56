/*
 * Binds a StaffItem to a single Material chip: the chip's text follows the name of the Staff held
 * in the item's observable staff field, and its close icon runs the item's click listener.
 * setVariable and onFieldChange only set bits in dirtyFlags and ask for a rebind. executeBindings
 * later copies and clears those bits under the lock and updates just the view properties whose
 * bits were set. The staff field is watched through local field slot 0, so a later change to it
 * marks bit 0x1 and refreshes the text without a new view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.project.ui.StaffItem;
import com.lanvevan.myproject.room.entity.Staff;
import com.google.android.material.chip.Chip;

public final class ChipStaffBinding extends StatusBinding {

    @NonNull
    public final Chip chip;

    // 0x1: viewModel.staff, 0x2: viewModel, 0x4: invalidate all
    public long dirtyFlags = -1;

    public ChipStaffBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // mapBindings collects two views: index 0 is the root CoordinatorLayout and index 1 the
        // chip, and both tags are cleared after lookup.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private ChipStaffBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.chip = (Chip) bindings[1];
        this.chip.setTag(null);
        setRootTag(root);

        // Setting the invalidate-all bit makes the first pass fill in every binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ObservableField<Staff> viewModelStaff = null;
        Staff viewModelStaffGet = null;
        String viewModelStaffGetName = null;
        StaffItem viewModelGet = viewModel;
        View.OnClickListener viewModelClickListener = null;

        // Mask 7 covers the staff, view-model and invalidate-all bits. For example, a staff change
        // alone (0x1) re-reads the name but skips the listener, while a new view model (0x2) does
        // both.
        long staffChanged = dirtyFlags & 7;
        if (staffChanged != 0) {

        long viewModelChanged;
        viewModelChanged = dirtyFlags & 6;
        if (viewModelChanged != 0) {

            if (viewModelGet != null) {
                viewModelClickListener = viewModelGet.clickListener;
            }
        }
        if (viewModelGet != null) {
            viewModelStaff = viewModelGet.staff;
        }
        // Keeps slot 0 pointed at the current view model's staff field, so onFieldChange hears
        // changes from that field.
        this.updateRegistration(0, viewModelStaff);
        if (viewModelStaff != null) {
            viewModelStaffGet = viewModelStaff.get();
        }
        if (viewModelStaffGet != null) {
            viewModelStaffGetName = viewModelStaffGet.getName();
        }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.chip, viewModelStaffGetName);
        }
        if ((dirtyFlags & 6) != 0) {
            this.chip.setOnCloseIconClickListener(viewModelClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.viewModel = (StaffItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<?> viewModelStaffField = (ObservableField<?>) object;
        // Only fieldId 0 marks the text dirty; other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
