/*
 * Abstract base for a card with title text, an icon and subtitle text bound to a
 * BackupItemViewModel. StorageItemBinding supplies the views and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import ui.BackupItemViewModel;

public abstract class TitleImageBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView titleText;

    @Bindable
    public BackupItemViewModel mModel;

    @NonNull
    public final CustomImageView icon;

    @NonNull
    public final CustomTextView subtitle;

    public TitleImageBinding(Object _bindingComponent, View _root, CustomTextView titleText, CustomImageView icon, CustomTextView subtitle) {
        // Two slots, which StorageItemBinding uses for the observed title and subtitle fields.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.icon = icon;
        this.subtitle = subtitle;
    }
}
