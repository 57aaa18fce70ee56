/*
 * Abstract binding for the project filter dialog with one bindable FilterViewModel;
 * ProjectListBinding's filter listener inflates it and passes a new model through
 * setFilterViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.FilterViewModel;

public abstract class ProjectFilterDialogBinding extends ViewDataBinding {
    @Bindable
    public FilterViewModel filterViewModel;

    public ProjectFilterDialogBinding(Object object, View view) {
        super(object, view, 1);
    }

    public abstract void setFilterViewModel(@Nullable FilterViewModel filterViewModel);
}
