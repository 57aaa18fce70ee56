/*
 * Abstract binding with a bindable StaffItem view model; it reserves one observed-field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import app.project.ui.StaffItem;

public abstract class StatusBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public StaffItem viewModel;
    public StatusBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 1);
    }

}
