/*
 * Binds the payments tab and passes one value, the view model's emptyMessage, into the included
 * empty_error_layout binding. The list, the refresh layout and the add button are only located by
 * id and handed to the RefreshListBinding2 base. Invalidation, pending-binding checks, the
 * lifecycle owner and each binding pass are forwarded to the included binding, so the two stay in
 * step.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lanvevan.myproject.R;

import app.databinding.ItemDetailBinding;
import app.databinding.RefreshListBinding2;
import app.forms.SearchState;
import prisatec.EmptyStateViewModel;

/**
 * Binding of fragment_employee_payment, the payments tab: the list in a swipe-to-refresh, the add
 * button and the included empty_error_layout, which shows viewModel.emptyMessage. Dirty bits: 0x1
 * viewModel, 0x2 full rebind.
 */
public class EmployeePaymentFragmentBinding extends RefreshListBinding2 {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots in all; the include at root index 0 puts the empty_error_layout
        // binding into slot 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"empty_error_layout"}, new int[]{1}, new int[]{R.layout.empty_error_layout});
        // These views have ids but no bindings; the map places them in slots 2 to 4 so the
        // constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }

    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final ItemDetailBinding emptyErrorLayout;
    public long mDirtyFlags = -1L;

    public EmployeePaymentFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EmployeePaymentFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ExtendedFloatingActionButton) bindings[4], (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyErrorLayout = (ItemDetailBinding) bindings[1];
        // Marks the included binding as owned by this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below all forward to it.
        setContainedBinding(this.emptyErrorLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full rebind also refreshes the include's views.
        emptyErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        return emptyErrorLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setViewModel((EmptyStateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EmptyStateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so emptyMessage is read as a plain field: a new value there
        // only shows after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyStateViewModel viewModel = this.viewModel;
        // 0x3 covers the model bit 0x1 and the full-rebind bit 0x2; with no model the include is
        // given null.
        if ((dirtyFlags & 0x3L) != 0) {
            SearchState emptyMessage = viewModel != null ? viewModel.emptyMessage : null;
            emptyErrorLayout.setItem(emptyMessage);
        }
        // Runs the include's own pass after setItem, so a new message reaches its views within
        // this same pass.
        executeBindingsOn(emptyErrorLayout);
    }
}
