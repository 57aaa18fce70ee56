/*
 * Abstract binding for an image card layout. It exposes the image view, the card and a bindable
 * ProjectImageItem view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ImageCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lanvevan.sharedcode.widgets.CustomImageView image;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @Bindable
    public app.project.ui.ProjectImageItem viewModel;
    public ImageCardBinding(Object _bindingComponent, View _root
        , com.lanvevan.sharedcode.widgets.CustomImageView image
        , com.google.android.material.card.MaterialCardView card
        ) {
        // The 1 is the library's count of observed-field slots this binding can register.
        super(_bindingComponent, _root, 1);
        this.image = image;
        this.card = card;
    }

}
