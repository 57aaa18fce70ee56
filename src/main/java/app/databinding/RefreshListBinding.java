/*
 * Declares a RecyclerView inside a SwipeRefreshLayout, with no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * All members are final view references set once in the constructor.
 */
public abstract class RefreshListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding(Object _bindingComponent, View _root
            , RecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout
    ) {
        // Zero observable-field slots, since no variable is observed.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
