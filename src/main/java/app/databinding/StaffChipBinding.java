/*
 * Binds a single chip's text to the name of the Staff held in a StaffItem's observable staff
 * field. setVariable with id 3 stores the StaffItem, and a set on the staff field reaches
 * onFieldChange; both mark mDirtyFlags and request a rebind. executeBindings then rereads the
 * chain viewModel.staff.get().getName() and writes it to the chip. A null anywhere in that chain
 * gives null text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.lanvevan.myproject.room.entity.Staff;
import com.google.android.material.chip.Chip;

import app.project.ui.StaffItem;

public final class StaffChipBinding extends ChipBindingBase {


    @NonNull
    public final Chip staffChip;

    /**
     * Bits: 0x1 staff value changed, 0x2 view model replaced, 0x4 full invalidate. The
     * constructor's invalidateAll replaces the -1 start with 0x4.
     */
    public long mDirtyFlags = -1L;


    public StaffChipBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: index 0 is the root CoordinatorLayout and index 1 is the chip. There are no
        // includes and no id-mapped views.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, null));
    }
    
    private StaffChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.staffChip = (Chip) bindings[1];
        this.staffChip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered in executeBindings for
                // viewModel.staff.
                return onChangeViewModelStaff((ObservableField<Staff>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStaff(ObservableField<Staff> viewModelStaff, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField.set sends; other ids leave the bits
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes flagged during this pass trigger
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStaffName = null;
        ObservableField<Staff> viewModelStaff = null;
        StaffItem viewModel = mViewModel;

        // Every bit falls under mask 0x7, so any change rereads the whole chain. Example: with
        // only 0x1 set, after staff.set(...), the name is read again from the same StaffItem.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.staff
                    viewModelStaff = viewModel.staff;
                }
                // Moves the slot-0 observer to the current staff field, dropping it when the view
                // model is null.
                updateRegistration(0, viewModelStaff);


                if (viewModelStaff != null) {
                    // read viewModel.staff.get()
                    com.lanvevan.myproject.room.entity.Staff viewModelStaffGet = viewModelStaff.get();


                    // A StaffItem whose staff holds null leaves the name null, so the chip shows
                    // no text.
                    if (viewModelStaffGet != null) {
                        // read viewModel.staff.get().name
                        viewModelStaffName = viewModelStaffGet.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staffChip, viewModelStaffName);
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false and leaves the bits alone.
        if (3 == variableId) {
            mViewModel = (StaffItem) variable;
            synchronized(this) {
                // 0x2 forces a reread for the new StaffItem and a fresh slot-0 registration.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
