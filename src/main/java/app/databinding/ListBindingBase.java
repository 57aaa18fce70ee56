package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.report.ProjectListViewModel;

/**
 * Base for a list screen bound to a ProjectListViewModel: a floating button, the list, placeholder
 * and icon images, and a nested bug summary card (CardBindingBase) as header.
 */
public abstract class ListBindingBase extends ViewDataBinding {
    @Bindable
    public ProjectListViewModel state;
    @NonNull
    public final ExtendedFloatingActionButton fab;
    @NonNull
    public final CardBindingBase header;
    @NonNull
    public final CustomImageView icon;
    @NonNull
    public final CustomImageView placeholder;
    @NonNull
    public final RecyclerView list;

    public ListBindingBase(Object _bindingComponent, View _root, ExtendedFloatingActionButton fab, CardBindingBase header, CustomImageView icon, CustomImageView placeholder, RecyclerView list) {
        // Reserves five observable slots for the concrete binding.
        super(_bindingComponent, _root, 5);
        this.fab = fab;
        this.header = header;
        this.icon = icon;
        this.placeholder = placeholder;
        this.list = list;
    }

    public abstract void setState(@Nullable ProjectListViewModel state);
}
