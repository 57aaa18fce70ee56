/*
 * Abstract base binding for a list screen with a floating action button, a recycler view and a
 * swipe-to-refresh container, bound to an empty-state view model. The constructor only stores the
 * three views, and zero observable slots are reserved, so this layout registers no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import prisatec.EmptyStateViewModel;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    @Bindable
    public EmptyStateViewModel viewModel;
    @NonNull
    public final ExtendedFloatingActionButton fab;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding2(Object _bindingComponent, View _root,
            ExtendedFloatingActionButton fab, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Callers holding this base type set the bindable view model through this method; the concrete
     * behaviour lives in the generated subclass.
     */
    public abstract void setViewModel(@Nullable EmptyStateViewModel viewModel);
}
