/*
 * Base binding holding one SwitchCompat and a bindable LightDarkItemViewModel; it reserves a
 * single local-field slot and declares no setter, leaving mViewState to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.settings.ui.LightDarkItemViewModel;

public abstract class ToggleBinding extends ViewDataBinding {

  @NonNull
  public final SwitchCompat toggle;

  @Bindable
  public LightDarkItemViewModel mViewState;

  public ToggleBinding(Object index, View root, SwitchCompat toggle) {
    super(index, root, 1);
    this.toggle = toggle;
  }
}
