/*
 * Holds the views of a drawer form (a drawer layout, three text input layouts, an avatar image and
 * a toolbar) together with two bindable state objects, one for the drawer and one for the form.
 * The class is abstract, so a concrete subclass supplies both setters and the logic that pushes
 * state into these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.textfield.TextInputLayout;

import app.forms.SettingsViewModel;
import client.ui.ClientViewModel;

public abstract class DrawerFormBinding extends ViewDataBinding {

   @NonNull
   public final DrawerLayout drawerLayout;
   @NonNull
   public final TextInputLayout nameLayout;
   @NonNull
   public final TextInputLayout emailLayout;
   @NonNull
   public final TextInputLayout phoneLayout;
   @NonNull
   public final CustomImageView avatarImage;
   @NonNull
   public final Toolbar toolbar;
   @Bindable
   public ClientViewModel drawerState;
   @Bindable
   public SettingsViewModel formState;

   public DrawerFormBinding(Object _bindingComponent, View _root,
      DrawerLayout drawerLayout, TextInputLayout nameLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, CustomImageView avatarImage, Toolbar toolbar) {
      // Reserves 19 observable-field slots in the base binding, the number of fields a subclass
      // may register through updateRegistration.
      super(_bindingComponent, _root, 19);
      this.drawerLayout = drawerLayout;
      this.nameLayout = nameLayout;
      this.emailLayout = emailLayout;
      this.phoneLayout = phoneLayout;
      this.avatarImage = avatarImage;
      this.toolbar = toolbar;
   }

   public abstract void setDrawerState(@Nullable ClientViewModel drawerState);

   public abstract void setFormState(@Nullable SettingsViewModel formState);
}
