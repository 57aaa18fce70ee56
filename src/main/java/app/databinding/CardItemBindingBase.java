/*
 * Abstract binding that exposes a bindable BalanceItemViewModel and reserves one observable slot
 * for a subclass's registrations.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import attendance.report.BalanceItemViewModel;

public abstract class CardItemBindingBase extends ViewDataBinding {

    @Bindable
    public BalanceItemViewModel viewModel;

    public CardItemBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }
}
