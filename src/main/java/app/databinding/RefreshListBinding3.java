/*
 * Abstract binding for a swipe-to-refresh list. It exposes the RecyclerView, its
 * SwipeRefreshLayout and a bindable RefreshViewModel, which is set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RefreshListBinding3 extends androidx.databinding.ViewDataBinding {
    @Bindable
    public ui.RefreshViewModel viewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public RefreshListBinding3(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        ) {
        // The 0 means this base class reserves no observed-field slots for change callbacks.
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ui.RefreshViewModel viewModel);

}
