/*
 * Drives the empty/error block from the four observable fields of a SearchState. Each field has
 * its own local registration and dirty bit, so a change to one field rewrites only its own view,
 * while replacing the item or a full rebind rewrites all four. The block is VISIBLE only while
 * isEmpty holds true and GONE otherwise, including when no item is set.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.ItemDetailBinding;
import app.forms.SearchState;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

/**
 * Binding of empty_error_layout, the empty/error block included by the list screens: shown while
 * item.isEmpty is true, with the icon item.selectedId, the heading item.searchQuery and the message
 * item.dateLabel. Dirty bits: 0x1 isEmpty, 0x2 selectedId, 0x4 searchQuery, 0x8 dateLabel, 0x10
 * item, 0x20 full rebind.
 */
public class EmptyErrorLayoutBinding extends ItemDetailBinding {
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CustomImageView mboundView1;
    @NonNull
    public final CustomTextView mboundView2;
    @NonNull
    public final CustomTextView mboundView3;
    // dirty flag
    public long mDirtyFlags = -1L;

    public EmptyErrorLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills four slots: the root, the icon and the two texts, which the private
        // constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private EmptyErrorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first full rebind runs with no item, so the block starts out GONE until an item
        // whose isEmpty is true is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies in all four masks below (0x31, 0x32, 0x34, 0x38), so every view is
            // rewritten.
            mDirtyFlags = 0x20L;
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
        // Only variable id 3 maps to the item; any other id returns false.
        if (3 == variableId) {
            setItem((SearchState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchState item) {
        this.item = item;
        synchronized(this) {
            // 0x10 is shared by all four masks, so a new item makes the next pass re-read and
            // re-register every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The range check keeps the shift below within bits 0x1 to 0x8, and property-specific
        // notifications are ignored. Example: localFieldId 2 gives 1L << 2 = 0x4, the searchQuery
        // bit.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        // Local field ids 0 to 3 are isEmpty, selectedId, searchQuery and dateLabel; each owns
        // the bit 1 << id.
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a field change during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchState item = this.item;
        int itemIsEmptyViewVISIBLEViewGONE = 0;
        int itemSelectedIdGet = 0;
        String itemSearchQueryGet = null;
        String itemDateLabelGet = null;

        // 0x31 is isEmpty, item or full rebind; a change to any other field leaves the visibility
        // alone.
        if ((dirtyFlags & 0x31L) != 0) {
            // read item.isEmpty
            ObservableBoolean itemIsEmpty = item != null ? item.isEmpty : null;
            updateRegistration(0, itemIsEmpty);
            // A missing item or field counts as not empty.
            boolean itemIsEmptyGet = itemIsEmpty != null && itemIsEmpty.get();
            // read item.isEmpty.get() ? View.VISIBLE : View.GONE
            itemIsEmptyViewVISIBLEViewGONE = itemIsEmptyGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read item.selectedId
            ObservableField<Integer> itemSelectedId = item != null ? item.selectedId : null;
            updateRegistration(1, itemSelectedId);
            // A null item or id unboxes to 0, which is passed to setImageResource as it is.
            itemSelectedIdGet = ViewDataBinding.safeUnbox(itemSelectedId != null ? itemSelectedId.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // read item.searchQuery
            ObservableField<String> itemSearchQuery = item != null ? item.searchQuery : null;
            updateRegistration(2, itemSearchQuery);
            // Without the field the text stays null, and the text adapter then shows no text.
            if (itemSearchQuery != null) {
                itemSearchQueryGet = itemSearchQuery.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // read item.dateLabel
            ObservableField<String> itemDateLabel = item != null ? item.dateLabel : null;
            updateRegistration(3, itemDateLabel);
            if (itemDateLabel != null) {
                itemDateLabelGet = itemDateLabel.get();
            }
        }
        // Views are written only after all reads, each under the same mask that guarded its read,
        // so a view is touched only when its value was recomputed.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView0.setVisibility(itemIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView1.setImageResource(itemSelectedIdGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemSearchQueryGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemDateLabelGet);
        }
    }
}
