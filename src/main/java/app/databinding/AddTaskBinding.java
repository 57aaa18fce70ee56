/*
 * Gives the add/edit task form's code non-null references to its icon button, three lists and
 * toolbar. It also carries two bindable variables, the form data and the presenter. The number of
 * observable fields that ViewDataBinding watches comes in through the constructor rather than
 * being fixed as in the screen bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.task.TaskFormModel;
import app.task.TaskFormPresenter;

/**
 * Views and variables of the add/edit task form. The setters are implemented by the concrete
 * binding.
 */
public abstract class AddTaskBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton iconView;
    @NonNull
    public final RecyclerView imagesRecyclerView;
    /**
     * Also a RecyclerView, like the image and team lists, despite its name.
     */
    @NonNull
    public final RecyclerView signatureContainer;
    @NonNull
    public final RecyclerView teamRecyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    // variables
    @Bindable
    public TaskFormModel mFormModel;
    /**
     * Each variable holds what its setter was last given, and the layout's expressions read it
     * from there.
     */
    @Bindable
    public TaskFormPresenter mViewModel;

    public AddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton iconView
            , RecyclerView imagesRecyclerView
            , RecyclerView signatureContainer
            , RecyclerView teamRecyclerView
            , MaterialToolbar toolbar
    ) {
        // The subclass-supplied count goes straight to ViewDataBinding, which tracks that many
        // observable fields for the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.imagesRecyclerView = imagesRecyclerView;
        this.signatureContainer = signatureContainer;
        this.teamRecyclerView = teamRecyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setFormModel(@Nullable TaskFormModel formModel);

    public abstract void setViewModel(@Nullable TaskFormPresenter viewModel);
}
