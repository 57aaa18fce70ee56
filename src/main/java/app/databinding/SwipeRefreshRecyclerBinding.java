/*
 * Binds a layout holding a SwipeRefreshLayout and a RecyclerView, with no bound values. The
 * constructor maps the two views by id and passes them to RefreshListBinding. The binding methods
 * only set and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.lanvevan.myproject.R;

public final class SwipeRefreshRecyclerBinding extends RefreshListBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Nonzero means a pass is pending; invalidateAll sets it to 1 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipeToRefresh, 1);
        viewIdMap.put(R.id.recyclerView, 2);
    }

    public SwipeRefreshRecyclerBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root, and 1 and 2 are found by id through viewIdMap.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, viewIdMap));
    }
    
    private SwipeRefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler (index 2) comes before the refresh layout (index 1) in RefreshListBinding's
        // constructor.
        super(bindingComponent, root, ((androidx.recyclerview.widget.RecyclerView) bindings[2]),
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1])
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on data here, so a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
