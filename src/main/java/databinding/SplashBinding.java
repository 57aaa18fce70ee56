/*
 * Data binding for the splash layout that binds nothing: the constructor maps one root entry,
 * clears its tag and schedules a bind, and executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_splash. The layout has no binding expressions, no variable and no view the
 * code reads.
 */
public class SplashBinding extends ViewDataBinding {
    // dirty flag
    public long mDirtyFlags = -1L;

    public SplashBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One binding entry and no id table: entry 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses, so hasPendingBindings reports true until
            // the next executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is read or set; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
