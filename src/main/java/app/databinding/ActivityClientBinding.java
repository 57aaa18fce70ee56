/*
 * Gives the client list screen's code non-null references to its four views, plus one bindable
 * variable for the empty-list texts. The views are set once in the constructor, and the holder
 * arrives later through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.client.ClientEmptyStateHolder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Base binding of the client list screen (activity_client): add button, list, pull-to-refresh and
 * toolbar, bound to the holder of the empty-list texts.
 */
public abstract class ActivityClientBinding extends ViewDataBinding {
    @NonNull
    public final ExtendedFloatingActionButton addButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Holds the holder last passed to setViewModel; layout expressions read it from here.
     */
    @Bindable
    public ClientEmptyStateHolder viewModel;

    public ActivityClientBinding(Object _bindingComponent, View _root, ExtendedFloatingActionButton addButton,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        // With 0 watched observable fields, nothing inside the holder is tracked for changes by
        // this binding.
        super(_bindingComponent, _root, 0);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Null is allowed; the concrete subclass stores the holder and refreshes the bound views.
     */
    public abstract void setViewModel(@Nullable ClientEmptyStateHolder viewModel);
}
