/*
 * Abstract base for a chip item bound to a StaffItem; StaffChipBinding uses its single observable
 * slot for the item's staff field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.project.ui.StaffItem;

public abstract class ChipBindingBase extends ViewDataBinding {

    @Bindable
    public StaffItem mViewModel;

    public ChipBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }
}
