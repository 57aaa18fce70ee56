/*
 * Abstract binding with a bindable BugCountViewModel, set through an abstract setter. It reserves
 * two observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ModuleReportBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public modules.BugCountViewModel viewModel;
    public ModuleReportBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 2);
    }

    public abstract void setViewModel(@Nullable modules.BugCountViewModel viewModel);

}
