/*
 * Holds two image views and a caption view for a counter layout, plus a bindable counter model.
 * Being abstract, it leaves the binding logic to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.attendance.CounterModel;

/**
 * mModel is a plain bindable field, and no setter is declared for it here.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

   @NonNull
   public final CustomImageView leftImage;
   @NonNull
   public final CustomImageView rightImage;
   @NonNull
   public final CustomTextView captionText;
   @Bindable
   public CounterModel mModel;

   public ImageTextBinding(Object _bindingComponent, View _root,
      CustomImageView leftImage, CustomImageView rightImage, CustomTextView captionText) {
      // Reserves one observable-field slot for whatever a subclass registers through
      // updateRegistration.
      super(_bindingComponent, _root, 1);
      this.leftImage = leftImage;
      this.rightImage = rightImage;
      this.captionText = captionText;
   }
}
