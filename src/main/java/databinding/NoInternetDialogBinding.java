/*
 * Wraps an inflated dialog layout in which only a close button gets its own typed field. The
 * constructor maps the views into a two-slot array, keeps slot 1 as the button, clears slot 0's
 * tag and tags the root. After that, the dirty state is a single bit. invalidateAll sets it and
 * executeBindings clears it, and nothing is bound in between.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanvevan.myproject.R;

/**
 * Binding of no_internet_dialog. The layout has no binding expressions and no variable; the close
 * button is found by its id and the caller sets its click listener.
 */
public class NoInternetDialogBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The close button takes slot 1 because slot 0 is the root, which is why mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.closeButton, 1);
    }

    @NonNull
    public final MaterialButton closeButton;

    // dirty flag
    public long mDirtyFlags = -1L;

    public NoInternetDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NoInternetDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (MaterialButton) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This sets the one dirty bit, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variable id is accepted here, and returning false tells the caller that this binding
        // ignored it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push into the views, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
