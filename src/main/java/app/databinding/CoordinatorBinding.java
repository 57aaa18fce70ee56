/*
 * Binds a layout whose only view is the root CoordinatorLayout, so there is no view state to
 * update: executeBindings just clears the flag and no observable is ever registered.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.forms.EmptyItem;

public final class CoordinatorBinding extends EmptyLayoutBinding  {

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Uses one binding slot, the root; its tag is cleared and the 0x2 all-bit is set, so
     * hasPendingBindings reports work until the first pass.
     */
    public CoordinatorBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts variable id 3 as an EmptyItem and reports success without storing it; a value of
        // another type fails the cast.
        if (3 == variableId) {
            EmptyItem viewModel = (EmptyItem) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
