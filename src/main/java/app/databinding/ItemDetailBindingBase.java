/*
 * Abstract binding for a detail row. It holds the bindable ClientItemModel plus the image,
 * subtitle and title views a subclass passes in, and reserves two observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.client.ClientItemModel;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

public abstract class ItemDetailBindingBase extends ViewDataBinding {
    @Bindable
    public ClientItemModel detail;
    @NonNull
    public final CustomImageView image;
    @NonNull
    public final CustomTextView subtitle;
    @NonNull
    public final CustomTextView title;

    /**
     * Takes the root first and the binding component last, the reverse of ViewDataBinding's own
     * order.
     */
    public ItemDetailBindingBase(View _root, CustomImageView image, CustomTextView subtitle, CustomTextView title, Object _bindingComponent) {
        super(_bindingComponent, _root, 2);
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }
}
