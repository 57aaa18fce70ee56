/*
 * Holds the drawer image view and a bindable drawer model, and leaves the binding logic to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CustomImageView;

import app.home.DrawerModel;

public abstract class ItemImageBinding extends ViewDataBinding {

   @NonNull
   public final CustomImageView drawerImage;
   @Bindable
   public DrawerModel mModel;

   public ItemImageBinding(View viewRoot, CustomImageView drawerImage,
      Object bindingComponent) {
      // The parameters arrive root first and component last, and are reordered for the base call,
      // which reserves two observable slots.
      super(bindingComponent, viewRoot, 2);
      this.drawerImage = drawerImage;
   }
}
