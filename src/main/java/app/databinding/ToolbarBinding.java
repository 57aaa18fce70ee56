/*
 * Declares a screen's toolbar, action button and RecyclerView, and a bindable ModuleViewModel that
 * a subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.moduledetail.ModuleViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    // variables
    @Bindable
    public ModuleViewModel mViewModel;

    public ToolbarBinding(Object _bindingComponent, View _root
            , MaterialButton actionButton
            , RecyclerView recyclerView
            , MaterialToolbar toolbar
    ) {
        // Two observable-field slots are reserved for the subclass to watch view model fields.
        super(_bindingComponent, _root, 2);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so each concrete layout binding decides how the view model is stored and bound.
     */
    public abstract void setViewModel(@Nullable ModuleViewModel ViewModel);
}
