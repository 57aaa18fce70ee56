/*
 * Abstract binding base holding a SummaryViewModel, leaving its setter to subclasses; the super
 * call reserves two observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.attendance.SummaryViewModel;

public abstract class PairViewModelBinding extends ViewDataBinding {

    @Bindable
    public SummaryViewModel mViewModel;

    public PairViewModelBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 2);
    }

    public abstract void setViewModel(@Nullable SummaryViewModel ViewModel);
}
