/*
 * Abstract binding that holds the bindable photo item. It reserves one observable slot, which the
 * subclass uses for the bitmap field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.report.PhotoItemViewModel;

public abstract class ImageItemBindingBase extends ViewDataBinding {
    @Bindable
    public PhotoItemViewModel photoItem;

    public ImageItemBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }
}
