/*
 * Abstract binding with one bindable FilterDialogCallback variable and one local observable field
 * slot; a concrete subclass implements setViewModel to store it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialog.FilterDialogCallback;

public abstract class SingleValueBinding extends ViewDataBinding {
    @Bindable
    public FilterDialogCallback viewModel;

    public SingleValueBinding(Object object, View view) {
        super(object, view, 1);
    }

    public abstract void setViewModel(@Nullable FilterDialogCallback filterDialogCallback);
}
