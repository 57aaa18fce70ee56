/*
 * Binds one staff row to a StaffTeamCounter. The title shows the item's observable summary text,
 * the name shows the observed staff member's name, and tapping the card returns that staff member
 * to the calling activity. Each source has its own dirty bit. executeBindings re-reads and
 * re-registers only the fields whose own bit, the item bit or the full-rebind bit is set, so a
 * summary change never touches the name or the listener.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvevan.myproject.room.entity.Staff;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.card.MaterialCardView;

import app.staff.StaffTeamCounter;

public final class StaffItemBinding extends StaffItemBindingBase {
    public OnClickListenerImpl selectListener;
    /**
     * Bits: 1 means the summary field changed, 2 the staff field, 4 means staffItem was replaced,
     * and 8 means a full rebind.
     */
    public long mDirtyFlags;
    @NonNull
    public final MaterialCardView card;

    public StaffItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private StaffItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the title text, slot 1 the name text and slot 0 the root card, all found by
        // binding tag.
        super(bindingComponent, root, (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        MaterialCardView card = (MaterialCardView) bindings[0];
        this.card = card;
        this.card.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { this.mDirtyFlags = 8; }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return this.mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.staffItem = (StaffTeamCounter) variable;
            synchronized(this) { this.mDirtyFlags |= 4; }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds item.summary and slot 1 holds item.staff, matching the
            // updateRegistration calls in executeBindings. A whole-value notification, field id 0,
            // marks that field's own bit.
            case 0: return onChangeItemSummary((ObservableField<String>) object, fieldId);
            case 1: return onChangeItemStaff((ObservableField<Staff>) object, fieldId);
            default: return false;
        }
    }

    private boolean onChangeItemSummary(ObservableField<String> itemSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { this.mDirtyFlags |= 1; }
            return true;
        }
        return false;
    }

    private boolean onChangeItemStaff(ObservableField<Staff> itemStaff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) { this.mDirtyFlags |= 2; }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemStaffName = null;
        Staff itemStaff = null;
        ObservableField<String> itemSummary = null;
        StaffTeamCounter item = this.staffItem;
        String itemSummaryGet = null;
        ObservableField<Staff> itemStaff1 = null;
        OnClickListenerImpl itemSelectListener = null;

        // Mask 15 catches any bit, and the sub-masks select the work per view. Mask 14 covers the
        // name (staff, item, all), 13 the title (summary, item, all) and 12 the listener (item,
        // all).
        if ((dirtyFlags & 15) != 0) {
            // Example: a new staff value gives flags 2. 2 & 14 is nonzero, so the name is re-read.
            // 2 & 13 and 2 & 12 are zero, so the title and listener stay as they are.
            if ((dirtyFlags & 14) != 0) {
                if (item != null) {
                    // read item.staff
                    itemStaff1 = item.staff;
                }
                // Re-registering slot 1 lets a replaced item's staff field, or null when there is
                // no item, take over from the previous one.
                this.updateRegistration(1, itemStaff1);

                if (itemStaff1 != null) {
                    // read item.staff.get()
                    itemStaff = itemStaff1.get();
                }

                if (itemStaff != null) {
                    // read item.staff.get().name
                    itemStaffName = itemStaff.getName();
                }
            }
            if ((dirtyFlags & 13) != 0) {
                if (item != null) {
                    // read item.summary
                    itemSummary = item.summary;
                }
                // Slot 0 follows the current summary field in the same way.
                this.updateRegistration(0, itemSummary);

                if (itemSummary != null) {
                    // read item.summary.get()
                    itemSummaryGet = itemSummary.get();
                }
            }
            // The listener is rebuilt only when the item changes. With a null item it stays null
            // and the card loses its click handler.
            if ((dirtyFlags & 12) != 0 && item != null) {
                itemSelectListener = this.selectListener;
                if (itemSelectListener == null) {
                    itemSelectListener = new OnClickListenerImpl();
                    this.selectListener = itemSelectListener;
                }
                itemSelectListener.value = item;
            }
        }
        if ((dirtyFlags & 12) != 0) {
            this.card.setOnClickListener(itemSelectListener);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemStaffName);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemSummaryGet);
        }
    }
    /* Listener Stub Implementations */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public StaffTeamCounter value;

        @Override
        public void onClick(View arg0) {
            StaffTeamCounter item = this.value;
            // Only active rows with a loaded staff member respond. The id and name travel as
            // extras with result code 121, and the activity finishes so its caller receives them.
            if (item.active) {
                Staff staff = item.staff.get();
                if (staff != null) {
                    Intent intent = new Intent();
                    intent.putExtra("staffId", staff.getStaffId());
                    intent.putExtra("staffName", staff.getName());
                    Activity activity = item.activity;
                    activity.setResult(121, intent);
                    activity.finish();
                }
            }
        }
    }
}
