/*
 * Binds an ImagesDetailItem to a titled list: the model's title field becomes the header text, and
 * its listItem field is passed to BindingAdapters.setItemData for the RecyclerView. Bits 0x1 and
 * 0x2 mark changes to listItem and title, 0x4 a new model and 0x8 a full refresh. executeBindings
 * clears them, updates the list under mask 0xd and the title under mask 0xe.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.list.ImagesDetailItem;
import app.list.ListItem;
import com.lanvevan.sharedcode.widgets.CustomTextView;

public final class ProfileTextBinding extends BaseListBinding {

    // state
    public long mDirtyFlags = -1L;

    public ProfileTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root, 1 the title and 2 the RecyclerView. There are no id-mapped
        // views, so the id table is null.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, null));
    }

    private ProfileTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (CustomTextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes made during the bind schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImagesDetailItem detail = mModel;
        String modelTitle = null;
        ListItem modelList = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // A title-only change (0x2) skips this block, leaving modelList null; the list update
            // below is gated by the same mask, so it is not applied.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<ListItem> modelListObj = null;
                if (detail != null) {
                    modelListObj = detail.listItem;
                }
                // Slot 0 now observes the current listItem field; a null model passes null, which
                // drops observation of any earlier field.
                updateRegistration(0, modelListObj);

                if (modelListObj != null) {
                    modelList = modelListObj.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> modelTitleObj = null;
                if (detail != null) {
                    modelTitleObj = detail.title;
                }
                // Slot 1 tracks the title field in the same way.
                updateRegistration(1, modelTitleObj);

                if (modelTitleObj != null) {
                    modelTitle = modelTitleObj.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.title, modelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // modelList may be null when the model or its field is missing, and setItemData
            // receives it as is.
            BindingAdapters.setItemData(this.recyclerView, modelList);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateRegistration: 0 is the list and 1 the title.
        switch (localFieldId) {
            case 0: {
                return onChangeModelListItem((ObservableField<ListItem>) object, fieldId);
            }
            case 1: {
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelListItem(ObservableField<ListItem> listItem, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts; true asks the base class to rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableField<String> title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks, so this overwrite still refreshes both title and list.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 stores the model, sets 0x4 and schedules a rebind. Other ids return false,
        // and a value of another type fails at the cast.
        if (3 == variableId) {
            mModel = (ImagesDetailItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
