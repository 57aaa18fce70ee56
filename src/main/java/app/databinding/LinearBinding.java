/*
 * Binding whose only bound view is a root LinearLayout. It accepts a ReportCallback under variable
 * id 3 but has no view expressions, so each binding pass only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import attendance.report.ReportCallback;

public final class LinearBinding extends PlaceholderBinding {
    public long mDirtyFlags;

    public LinearBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LinearBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        LinearLayout linear = (LinearLayout) bindings[0];
        // The root's binding tag is removed once mapBindings has located it.
        linear.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 2 is the full-rebind request. It keeps hasPendingBindings true until the next
        // executeBindings pass.
        synchronized(this) { this.mDirtyFlags = 2; }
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
            ReportCallback callback = (ReportCallback) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return false;
            default: return false;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. Afterwards hasPendingBindings reports false until
        // invalidateAll sets bit 2 again.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
