/*
 * Declares a profile card's avatar image, name text and container, plus a bindable
 * ProfileHeaderItem model for a subclass to fill.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.ProfileHeaderItem;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final CustomTextView nameText;
    // variables
    @Bindable
    public ProfileHeaderItem mModel;

    public ProfileCardBinding(Object _bindingComponent, View _root
            , CustomTextView nameText
            , ShapeableImageView avatarImage
            , ConstraintLayout container
    ) {
        // Two observable-field slots are reserved. The constructor takes nameText first, unlike
        // the field order, so arguments are matched by name.
        super(_bindingComponent, _root, 2);
        this.avatarImage = avatarImage;
        this.container = container;
        this.nameText = nameText;
    }
}
