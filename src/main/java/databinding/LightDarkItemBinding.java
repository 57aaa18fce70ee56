/*
 * Keeps a switch in step with a LightDarkItemViewModel's darkMode flag and hands the switch's
 * change events to that same object, which serves as the checked-change listener. Replacing the
 * view state rewires both, while a darkMode change only updates the checked state.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.settings.ui.LightDarkItemViewModel;

/**
 * Binding of light_dark_item: the switch shows the dark-mode choice and reports its changes to
 * the row model. Dirty bits: 0x1 darkMode, 0x2 view state replaced, 0x4 full rebind.
 */
public final class LightDarkItemBinding extends app.databinding.ToggleBinding {

  public long dirtyFlags = -1L;

  public LightDarkItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Two slots: slot 0 is the root and slot 1 is the switch, which the superclass receives as
    // toggle.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private LightDarkItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (SwitchCompat) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.toggle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      // The view state is stored directly, with no setter; 0x2 falls in both masks used in
      // executeBindings.
      this.mViewState = (LightDarkItemViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object notification on the darkMode registration (local id 0) marks the binding
    // dirty.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LightDarkItemViewModel viewState = this.mViewState;
    // 0x7 covers darkMode, view state and full rebind; with no view state or flag the switch is
    // set unchecked.
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableBoolean darkMode = (viewState != null) ? viewState.darkMode : null;
      updateRegistration(0, darkMode);
      CompoundButtonBindingAdapter.setChecked(this.toggle, darkMode != null && darkMode.get());
    }
    // 0x6 leaves out 0x1, so a darkMode change does not re-attach the listener; with no view state
    // a null listener is attached.
    if ((dirtyFlags & 0x6L) != 0) {
      this.toggle.setOnCheckedChangeListener(viewState);
    }
  }
}
