/*
 * Abstract binding for a list screen bound to a StaffListViewModel. The screen has a swipe-refresh
 * recycler view, header and background images, an extended floating action button and an included
 * empty-state layout. Only the view references and the abstract setViewModel live here; a subclass
 * wires the model to those views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.attendance.StaffListViewModel;

public abstract class FabRecyclerBinding extends ViewDataBinding {
    @Bindable
    public StaffListViewModel viewModel;
    @NonNull
    public final ExtendedFloatingActionButton fab;
    /**
     * This is a nested binding rather than a plain view, so the empty-state layout carries its own
     * variables and rebinding.
     */
    @NonNull
    public final PairViewModelBinding emptyLayout;
    @NonNull
    public final CustomImageView backgroundImage;
    @NonNull
    public final CustomImageView headerImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public abstract void setViewModel(@Nullable StaffListViewModel staffListViewModel);

    public FabRecyclerBinding(Object _bindingComponent, View _root, ExtendedFloatingActionButton fab, PairViewModelBinding emptyLayout, CustomImageView backgroundImage, CustomImageView headerImage, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // Reserves five observable slots for a subclass's updateRegistration calls.
        super(_bindingComponent, _root, 5);
        this.fab = fab;
        this.emptyLayout = emptyLayout;
        this.backgroundImage = backgroundImage;
        this.headerImage = headerImage;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
