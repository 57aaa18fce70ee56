/*
 * Binds a card layout that has no bound views: it accepts a HeaderItem under variable id 3 but
 * copies nothing from it, and executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.forms.HeaderItem;

public final class CardBinding extends PlaceholderBinding  {
    // bit 0: view model, bit 1: invalidate all
    public long dirtyFlags = -1L;

    public CardBinding(@NonNull View root, @Nullable DataBindingComponent bindingcomponent) {
        // 1 is the size of the view array, which holds only the root card.
        this(bindingcomponent, root, mapBindings(bindingcomponent, root, 1, null, null));
    }

    private CardBinding(DataBindingComponent bindingcomponent, View root, Object[] bindings) {
        super(bindingcomponent, root);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 2 is bit 1, the full-invalidate bit.
                this.dirtyFlags = 2L;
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
        if (3 == variableId) {
          // The cast throws ClassCastException if something other than a HeaderItem is passed. The
          // value is not stored, so no rebind is requested.
          HeaderItem item = (HeaderItem) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
