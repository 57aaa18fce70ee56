/*
 * Abstract binding base holding a DateRangeCallback, leaving its setter to subclasses; the super
 * call reserves two observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import daterange.DateRangeCallback;

public abstract class SingleViewModelBinding extends ViewDataBinding {

    @Bindable
    public DateRangeCallback mViewModel;

    public SingleViewModelBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 2);
    }

    public abstract void setViewModel(@Nullable DateRangeCallback ViewModel);
}
