/*
 * Binding for a static placeholder layout with no bound expressions. mapBindings finds only the
 * root CoordinatorLayout, executeBindings merely clears the dirty bits, and no field is ever
 * observed, so onFieldChange returns false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.forms.FooterItem;

public final class EmptyStateBinding extends PlaceholderBinding {

    public long dirtyFlags = -1;

    public EmptyStateBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private EmptyStateBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // invalidateAll sets bit 0x2, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
                dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is reported as set, so a caller passing a FooterItem sees success; any other id
        // returns false. A value of another type would fail the cast.
        if (3 == variableId) {
            // the variable is accepted but not bound to any view
            FooterItem viewModel = (FooterItem) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
