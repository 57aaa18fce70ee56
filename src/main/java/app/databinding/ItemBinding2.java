/*
 * Base binding with no view fields, only a bindable CurrencyViewModel and one observable slot
 * reserved for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.settings.ui.CurrencyViewModel;

public abstract class ItemBinding2 extends ViewDataBinding {

    @Bindable
    public CurrencyViewModel mViewModel;

    public ItemBinding2(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }


}
