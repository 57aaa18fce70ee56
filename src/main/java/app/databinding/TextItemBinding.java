/*
 * Binding for a layout with one text view whose single variable, id 3, is accepted as an
 * ErrorItem. Setting it or invalidating sets a dirty bit and requests a rebind. executeBindings
 * then clears the observable registration in slot 0 and sets the text view's text to null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.forms.ErrorItem;
import com.lanvevan.sharedcode.widgets.CustomTextView;

public final class TextItemBinding extends BaseBinding2 {
    /**
     * 0x1 means an observed field changed, 0x2 the variable was set and 0x4 a full invalidate.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final CustomTextView textView;

    public TextItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Two slots: 0 is the root LinearLayout and 1 the text view; no untagged views need an id
        // map.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView = (CustomTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the next pass runs both steps.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (3 == variableId) {
                // the item is type-checked but not kept
                ErrorItem textItem = (ErrorItem) variable;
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
        // Slot 0 is the only registration this binding can hold.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<?> textItemText = (ObservableField<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps setter calls made during the pass from
            // being lost.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passing null drops any registration in slot 0, so later field changes no longer
            // dirty the binding.
            updateRegistration(0, (Observable) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, null);
        }
    }
}
