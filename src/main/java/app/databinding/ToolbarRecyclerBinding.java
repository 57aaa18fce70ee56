/*
 * Abstract base holding a toolbar, a recycler view, a swipe-refresh layout and a bindable
 * EmptyStateViewModel. SearchEditBinding extends it and implements setModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.report2.EmptyStateViewModel;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    @Bindable
    public EmptyStateViewModel model;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarRecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
        // Two observable slots, which SearchEditBinding uses for model.query and model.expanded.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * SearchEditBinding's version stores the model, sets its 0x4 bit, notifies id 3 and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable EmptyStateViewModel emptyStateViewModel);
}
