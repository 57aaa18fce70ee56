/*
 * Base binding that holds an avatar image and four text views passed in by a subclass, plus a
 * bindable PaymentItemViewModel; all binding logic lives in the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import prisatec.PaymentItemViewModel;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

public abstract class ProfileBinding extends ViewDataBinding {

    @Bindable
    public PaymentItemViewModel mProfileViewModel;
    @NonNull
    public final CustomImageView avatarImage;
    @NonNull
    public final CustomTextView nameText;
    @NonNull
    public final CustomTextView emailText;
    @NonNull
    public final CustomTextView phoneText;
    @NonNull
    public final CustomTextView addressText;

    public ProfileBinding(Object _bindingComponent, View _root, CustomImageView avatarImage, CustomTextView nameText, CustomTextView emailText, CustomTextView phoneText, CustomTextView addressText) {
        // Three observable slots are reserved. The count need not match the five views, because
        // slots hold registrations on observables, not views.
        super(_bindingComponent, _root, 3);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
    }


}
