/*
 * Base binding that stores three views handed in by its subclass and a bindable DialogParams;
 * setViewModel is abstract, so subclasses decide how the params reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialog.DialogParams;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the save button, icon and title of a confirm dialog, bound to its DialogParams.
 */
public abstract class ProfileItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final CustomImageView iconView;

  @NonNull
  public final CustomTextView titleView;

  @Bindable
  public DialogParams mViewModel;

  public ProfileItemBinding(Object index, View root, MaterialButton saveButton,
      CustomImageView iconView, CustomTextView titleView) {
    // Reserves four local-field slots for observables the subclass registers; the views arrive
    // already located and cast, and are only stored here.
    super(index, root, 4);
    this.saveButton = saveButton;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable DialogParams viewModel);
}
