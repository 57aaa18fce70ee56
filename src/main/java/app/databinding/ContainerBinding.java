/*
 * Binds a RefreshViewModel to a list screen whose included empty/error layout receives the view
 * model's searchState. The root, the included layout, the refresh view and the list view are found
 * once by mapBindings. The included binding is then treated as a child: invalidation,
 * pending-binding checks, the lifecycle owner and each binding pass are forwarded to it. Only the
 * view model itself is tracked and no observable fields are registered, so onFieldChange always
 * returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.forms.SearchState;
import com.lanvevan.myproject.R;
import ui.RefreshViewModel;

public final class ContainerBinding extends RefreshListBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four view slots: 0 is the root, 1 the included empty_error_layout binding, 2
        // the swipe-refresh view and 3 the recycler view. The last two are found by id rather than
        // by binding tag.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"empty_error_layout"},
                new int[] {1},
                new int[] {R.layout.empty_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // 0x1: viewModel, 0x2: invalidate all
    public long dirtyFlags = -1;
    // views
    @Nullable
    public final ItemDetailBinding errorLayoutBinding;

    public ContainerBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, sViewsWithIds));
    }

    private ContainerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);

        this.errorLayoutBinding = (ItemDetailBinding) bindings[1];
        setContainedBinding(this.errorLayoutBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RefreshViewModel viewModel = this.viewModel;
        SearchState viewModelSearchState = null;

        // Bits 0x1 (new view model) and 0x2 (invalidate all) both lead to reading searchState. A
        // null view model passes null to the included layout.
        long viewModelChanged = dirtyFlags & 3;
        if (viewModelChanged != 0) {

        if (viewModel != null) {
            viewModelSearchState = viewModel.searchState ;
        }
        }
        if ((dirtyFlags & 3) != 0) {
            this.errorLayoutBinding.setItem( viewModelSearchState );
        }
        // Flushes the included binding's pending changes, such as the searchState just set, within
        // this same pass.
        ViewDataBinding.executeBindingsOn(errorLayoutBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending too, even when this binding has no bits set.
        if (errorLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2;
        }
        // Invalidating the child as well makes both this layout and the included one rebind fully
        // on the next pass.
        errorLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((RefreshViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable RefreshViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 3 is the same id checked in setVariable, so observers of that property are told about
        // the new view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
}
