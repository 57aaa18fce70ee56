/*
 * Holds the views of a settings form: username, password, email and phone input layouts, four
 * switches, four check boxes, save and cancel buttons and an icon. It also holds a bindable
 * settings state object. The class is abstract, so a concrete subclass supplies setSettingsState
 * and the logic that moves state into these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CustomCheckBox;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.melrilia.MelriLiaViewModel;

public abstract class SettingsFormBinding extends ViewDataBinding {

   @NonNull
   public final MaterialButton saveButton;
   @NonNull
   public final CustomImageView iconImage;
   @NonNull
   public final TextInputLayout usernameLayout;
   @NonNull
   public final SwitchCompat notifySwitch;
   @NonNull
   public final TextInputLayout passwordLayout;
   @NonNull
   public final TextInputLayout emailLayout;
   @NonNull
   public final TextInputLayout phoneLayout;
   @NonNull
   public final SwitchCompat soundSwitch;
   @NonNull
   public final SwitchCompat vibrateSwitch;
   @NonNull
   public final SwitchCompat darkSwitch;
   @NonNull
   public final CustomCheckBox termsCheck;
   @NonNull
   public final CustomCheckBox newsCheck;
   @NonNull
   public final MaterialButton cancelButton;
   @NonNull
   public final CustomCheckBox rememberCheck;
   @NonNull
   public final CustomCheckBox agreeCheck;
   @Bindable
   public MelriLiaViewModel settingsState;

   public SettingsFormBinding(Object _bindingComponent, View _root,
      MaterialButton saveButton, CustomImageView iconImage, TextInputLayout usernameLayout,
      SwitchCompat notifySwitch, TextInputLayout passwordLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, SwitchCompat soundSwitch, SwitchCompat vibrateSwitch,
      SwitchCompat darkSwitch, CustomCheckBox termsCheck, CustomCheckBox newsCheck,
      MaterialButton cancelButton, CustomCheckBox rememberCheck, CustomCheckBox agreeCheck) {
      // Reserves 18 observable-field slots for a subclass to register with updateRegistration. The
      // count is separate from the fifteen views passed in.
      super(_bindingComponent, _root, 18);
      this.saveButton = saveButton;
      this.iconImage = iconImage;
      this.usernameLayout = usernameLayout;
      this.notifySwitch = notifySwitch;
      this.passwordLayout = passwordLayout;
      this.emailLayout = emailLayout;
      this.phoneLayout = phoneLayout;
      this.soundSwitch = soundSwitch;
      this.vibrateSwitch = vibrateSwitch;
      this.darkSwitch = darkSwitch;
      this.termsCheck = termsCheck;
      this.newsCheck = newsCheck;
      this.cancelButton = cancelButton;
      this.rememberCheck = rememberCheck;
      this.agreeCheck = agreeCheck;
   }

   /**
    * Being abstract, this setter leaves each concrete subclass to decide how a new state is stored
    * and pushed to the views.
    */
   public abstract void setSettingsState(@Nullable MelriLiaViewModel settingsState);
}
