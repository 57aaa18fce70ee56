/*
 * Abstract base binding for a screen with a toolbar, an action button and an item list, bound to a
 * project view model. The constructor only stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ProjectViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarListBinding extends ViewDataBinding {
    @Bindable
    public ProjectViewModel viewModel;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarListBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
            RecyclerView itemList, MaterialToolbar toolbar) {
        // Reserves two observable slots, local field ids 0 and 1, for the generated subclass to
        // register.
        super(_bindingComponent, _root, 2);
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }

    /**
     * Callers holding this base type set the project view model through this method; the generated
     * subclass implements it.
     */
    public abstract void setViewModel(@Nullable ProjectViewModel viewModel);
}
