/*
 * Concrete binding for a category list screen with a toolbar, a recycler view and an add button,
 * none of which has bound data. The constructor finds the views through mapBindings and passes
 * them to ActivityCategoryBinding. The dirty-flag methods only track whether the first pass is
 * still pending, since executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class CategoryListBinding extends ActivityCategoryBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        // The three ids map to binding slots 1 to 3; slot 0 is the root coordinator layout.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.addCategory, 3);
    }

    public CategoryListBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree once and returns a four-entry array indexed by those
        // slots.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private CategoryListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, (ExtendedFloatingActionButton)objectArray[3], (RecyclerView)objectArray[2], (MaterialToolbar)objectArray[1]);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)objectArray[0];
        // Clears the root's binding tag once mapBindings has located it.
        coordinatorLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending bit.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l10 = this.dirtyFlags;
            boolean bl = l10 == 0L ? false : true;
            if (!bl) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n10, Object object, int n11) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int n10, @Nullable Object object) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
