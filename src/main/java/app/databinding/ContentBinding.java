/*
 * Binds a header text and a RecyclerView to a ClientViewModel: the header shows the view model's
 * name, and the list receives its ItemData through BindingAdapters.setItemData. setVariable and
 * the two field observers only set dirty bits and request a rebind. executeBindings then re-reads
 * only the fields whose bits are set and updates only the matching view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.binding.BindingAdapters;
import app.viewmodel.ClientViewModel;
import app.viewmodel.ItemData;

public final class ContentBinding extends ClientListBinding  {
    // bit 0: item, bit 1: name, bit 2: view model, bit 3: invalidate all
    public long dirtyFlags = -1L;

    public ContentBinding(@NonNull View root, @Nullable DataBindingComponent bindingcomponent) {
        // 3 is the size of the view array: slot 0 is the root layout, slot 1 the header and slot 2
        // the list.
        this(bindingcomponent, root, mapBindings(bindingcomponent, root, 3, null, null));
    }

    private ContentBinding(DataBindingComponent bindingcomponent, View root, Object[] bindings) {
        super(bindingcomponent, root,
            (CustomTextView) bindings[1],
            (RecyclerView) bindings[2]
        );
        ContentBinding.this.headerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ContentBinding.this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 8 is bit 3, included in every mask of executeBindings, so a full invalidate
                // rebinds both views.
                this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 belongs to this layout; storing it sets bit 2, so both fields are
        // re-read from the new view model.
        if (3 == variableId) {
            this.viewModel = (ClientViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(3);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered for item and slot 1 for name in executeBindings, so these ids must
        // stay in step with those updateRegistration calls.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelItem((ObservableField<ItemData>) object, fieldId);
        case 1 :
            return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a whole-value change; any other property id is ignored and returns
            // false, so no rebind follows.
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelItem(ObservableField<ItemData> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String name = null;
        ItemData item = null;
        synchronized(this) {
            // Take the bits and reset them under the lock, so that changes arriving during this
            // pass are queued for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClientViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3: the item changed, the view model changed or all is invalid.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<ItemData> itemField = null;
                if (viewModel != null) {
                    itemField = viewModel.item;
                }
                // Re-points slot 0 at the current item field, dropping any field of an earlier
                // view model. With a null view model nothing is observed and item stays null.
                this.updateRegistration(0, itemField);
                if (itemField != null) {
                    item = itemField.get();
                }
            }
            // 0xe is bits 1, 2 and 3, following the same pattern for the name.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> nameField = null;
                if (viewModel != null) {
                    nameField = viewModel.name;
                }
                this.updateRegistration(1, nameField);
                if (nameField != null) {
                    name = nameField.get();
                }
            }
        }

        // Example: a name change sets only 0x2. 0x2 & 0xe is non-zero, so the header is rewritten;
        // 0x2 & 0xd is zero, so the list adapter is not reset.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.headerText, name);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null item is passed on as is, for example when no view model is set.
            BindingAdapters.setItemData(this.recyclerView, item);
        }
    }
}
