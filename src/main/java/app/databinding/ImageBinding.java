/*
 * Abstract binding for a single image view with a bindable DrawerItemRow. The superclass reserves
 * two observable slots for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CustomImageView;

import app.home.DrawerItemRow;

public abstract class ImageBinding extends ViewDataBinding {

    @NonNull
    public final CustomImageView image;

    @Bindable
    public DrawerItemRow mViewModel;

    public ImageBinding(Object _bindingComponent, View _root, CustomImageView image) {
        super(_bindingComponent, _root, 2);
        this.image = image;
    }
}
