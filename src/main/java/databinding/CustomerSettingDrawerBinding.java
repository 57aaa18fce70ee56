/*
 * Binds the customer-settings drawer to a MelriLiaViewModel. It keeps the check boxes, switches,
 * field texts, error messages and the label's visibility in step with the model's observable
 * fields. setSettingsState and field-change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then rereads and re-registers just
 * the slots whose bit, STATE or FULL is set. Text typed into the four edit fields flows back to
 * the model through TextChanged. Save and reset clicks submit model tasks to a background
 * executor, while the close click calls the model directly.
 */
package databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvevan.sharedcode.widgets.CustomCheckBox;
import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.action.BackgroundExecutor;
import app.melrilia.MelriLiaViewModel;

/**
 * Binding of fragment_customer_setting_drawer, the client-field settings drawer. Each of the four
 * extra fields has a check box (shown on the client form), a name and a switch (shown in the
 * PDF). Save stores the rows and reloads the form, reset clears them, the close icon toggles the
 * drawer. Slots: 0 title, 1 to 4 oneChecked to fourChecked, 5 to 8 the four switches, 9 to 16 the
 * four texts each followed by its error, 17 allChecked. Dirty bit n marks slot n; 0x40000 the
 * state replaced, 0x80000 full rebind.
 */
public final class CustomerSettingDrawerBinding extends app.databinding.SettingsFormBinding {

  /**
   * STATE is 1L << 18 and FULL is 1L << 19, just above the highest field slot 17, so a field bit
   * can never be mistaken for either.
   */
  private static final long STATE = 0x40000L;
  private static final long FULL = 0x80000L;

  // views
  @NonNull
  public final CustomTextView titleText;
  @NonNull
  public final CustomTextView pdfLabel;
  @NonNull
  public final CustomEditText fieldOneEditText;
  @NonNull
  public final CustomEditText fieldTwoEditText;
  @NonNull
  public final CustomEditText fieldThreeEditText;
  @NonNull
  public final CustomEditText fieldDateEditText;

  // listeners
  public SaveClickListener saveClickListener;
  public ResetClickListener resetClickListener;
  public CloseClickListener closeClickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to FULL, and each
   * executeBindings pass resets it to 0, so a nonzero value means a pass is pending.
   */
  public long dirtyFlags = -1L;

  /**
   * mapBindings walks the inflated layout and returns 22 entries, one per tagged view, which the
   * private constructor hands to the base class and to the fields here.
   */
  public CustomerSettingDrawerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, null));
  }

  /**
   * Entry 0 is the root; the super call passes the two buttons, the close icon, the four input
   * layouts, the four switches and the four check boxes that the base class keeps as fields.
   */
  private CustomerSettingDrawerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[20]
        , (CustomImageView) bindings[2]
        , (TextInputLayout) bindings[5]
        , (SwitchCompat) bindings[7]
        , (TextInputLayout) bindings[9]
        , (TextInputLayout) bindings[13]
        , (TextInputLayout) bindings[17]
        , (SwitchCompat) bindings[11]
        , (SwitchCompat) bindings[15]
        , (SwitchCompat) bindings[19]
        , (CustomCheckBox) bindings[4]
        , (CustomCheckBox) bindings[8]
        , (MaterialButton) bindings[21]
        , (CustomCheckBox) bindings[12]
        , (CustomCheckBox) bindings[16]
        );
    ((View) bindings[0]).setTag(null);
    // Each setTag(null) clears the layout tag that mapBindings used to locate the view.
    this.titleText = (CustomTextView) bindings[1];
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.pdfLabel = (CustomTextView) bindings[3];
    this.pdfLabel.setTag(null);
    this.termsCheck.setTag(null);
    this.usernameLayout.setTag(null);
    this.fieldOneEditText = (CustomEditText) bindings[6];
    this.fieldOneEditText.setTag(null);
    this.notifySwitch.setTag(null);
    this.newsCheck.setTag(null);
    this.passwordLayout.setTag(null);
    this.fieldTwoEditText = (CustomEditText) bindings[10];
    this.fieldTwoEditText.setTag(null);
    this.soundSwitch.setTag(null);
    this.rememberCheck.setTag(null);
    this.emailLayout.setTag(null);
    this.fieldThreeEditText = (CustomEditText) bindings[14];
    this.fieldThreeEditText.setTag(null);
    this.vibrateSwitch.setTag(null);
    this.agreeCheck.setTag(null);
    this.phoneLayout.setTag(null);
    this.fieldDateEditText = (CustomEditText) bindings[18];
    this.fieldDateEditText.setTag(null);
    this.darkSwitch.setTag(null);
    this.saveButton.setTag(null);
    this.cancelButton.setTag(null);
    setRootTag(root);
    // Sets FULL and schedules a pass, so the first executeBindings binds every slot and also
    // attaches the click listeners and the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigning rather than OR-ing drops any single-slot bits, which is harmless because FULL
    // already makes every dirty() test true.
    synchronized(this) {
      dirtyFlags = FULL;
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
    // 3 is the only id handled; any other id returns false so the caller knows it was not applied.
    if (3 == variableId) {
      setSettingsState((MelriLiaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSettingsState(@Nullable MelriLiaViewModel settingsState) {
    this.settingsState = settingsState;
    synchronized(this) {
      // Only STATE is added: dirty() counts it for every slot, so all eighteen slots are reread
      // and re-registered against the new model, and the click listeners are re-pointed, while the
      // text watchers are left as they are.
      dirtyFlags |= STATE;
    }
    // Tells observers of this binding that variable 3 changed before the pass is requested.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // readText and readFlag register observable n under local id n, and an ObservableField change
    // arrives with fieldId 0; the bound of 18 keeps the bit at or below 1L << 17. Example: a new
    // fieldTwoError (slot 12) sets 0x1000, so the next pass reruns only the branch that sets
    // passwordLayout's error; returning true makes the library request that pass.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 18) {
      synchronized(this) {
        dirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  /**
   * True when the slot's own bit, STATE or FULL is set. Example: with 0x200 only slot 9 passes,
   * and with 0x40000 every slot passes.
   */
  private static boolean dirty(long dirtyFlags, int slot) {
    return (dirtyFlags & ((1L << slot) | STATE | FULL)) != 0;
  }

  /**
   * Registers field under slot, replacing whatever was registered there, so later changes reach
   * onFieldChange; a null field drops the registration and yields null text.
   */
  private String readText(int slot, ObservableField<String> field) {
    updateRegistration(slot, field);
    return field != null ? field.get() : null;
  }

  /**
   * Registers like readText; a missing model or field reads as false, so boxes and switches show
   * unchecked when no model is set.
   */
  private boolean readFlag(int slot, ObservableBoolean field) {
    updateRegistration(slot, field);
    return field != null && field.get();
  }

  private static void setError(TextInputLayout layout, String error) {
    // An empty or null message becomes null, which clears the layout's error instead of showing an
    // empty one.
    layout.setError(TextUtils.isEmpty(error) ? null : error);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear happen in one locked step, so a change arriving while this pass runs sets a
    // fresh bit and causes another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once so every branch of the pass works on the same model even if setSettingsState runs
    // meanwhile.
    MelriLiaViewModel state = this.settingsState;

    if (dirty(dirtyFlags, 0)) {
      TextViewBindingAdapter.setText(this.titleText, readText(0, state != null ? state.title : null));
    }
    if (dirty(dirtyFlags, 1)) {
      CompoundButtonBindingAdapter.setChecked(this.termsCheck, readFlag(1, state != null ? state.oneChecked : null));
    }
    if (dirty(dirtyFlags, 2)) {
      CompoundButtonBindingAdapter.setChecked(this.newsCheck, readFlag(2, state != null ? state.twoChecked : null));
    }
    if (dirty(dirtyFlags, 3)) {
      CompoundButtonBindingAdapter.setChecked(this.rememberCheck, readFlag(3, state != null ? state.threeChecked : null));
    }
    if (dirty(dirtyFlags, 4)) {
      CompoundButtonBindingAdapter.setChecked(this.agreeCheck, readFlag(4, state != null ? state.fourChecked : null));
    }
    if (dirty(dirtyFlags, 5)) {
      CompoundButtonBindingAdapter.setChecked(this.notifySwitch, readFlag(5, state != null ? state.fieldOneSwitch : null));
    }
    if (dirty(dirtyFlags, 6)) {
      CompoundButtonBindingAdapter.setChecked(this.soundSwitch, readFlag(6, state != null ? state.fieldTwoSwitch : null));
    }
    if (dirty(dirtyFlags, 7)) {
      CompoundButtonBindingAdapter.setChecked(this.vibrateSwitch, readFlag(7, state != null ? state.fieldThreeSwitch : null));
    }
    if (dirty(dirtyFlags, 8)) {
      CompoundButtonBindingAdapter.setChecked(this.darkSwitch, readFlag(8, state != null ? state.fieldDateSwitch : null));
    }
    if (dirty(dirtyFlags, 9)) {
      TextViewBindingAdapter.setText(this.fieldOneEditText, readText(9, state != null ? state.fieldOneText : null));
    }
    if (dirty(dirtyFlags, 10)) {
      setError(this.usernameLayout, readText(10, state != null ? state.fieldOneError : null));
    }
    if (dirty(dirtyFlags, 11)) {
      TextViewBindingAdapter.setText(this.fieldTwoEditText, readText(11, state != null ? state.fieldTwoText : null));
    }
    if (dirty(dirtyFlags, 12)) {
      setError(this.passwordLayout, readText(12, state != null ? state.fieldTwoError : null));
    }
    if (dirty(dirtyFlags, 13)) {
      TextViewBindingAdapter.setText(this.fieldThreeEditText, readText(13, state != null ? state.fieldThreeText : null));
    }
    if (dirty(dirtyFlags, 14)) {
      setError(this.emailLayout, readText(14, state != null ? state.fieldThreeError : null));
    }
    if (dirty(dirtyFlags, 15)) {
      TextViewBindingAdapter.setText(this.fieldDateEditText, readText(15, state != null ? state.fieldDateText : null));
    }
    if (dirty(dirtyFlags, 16)) {
      setError(this.phoneLayout, readText(16, state != null ? state.fieldDateError : null));
    }
    if (dirty(dirtyFlags, 17)) {
      // The PDF column's label shows while any field is switched on.
      this.pdfLabel.setVisibility(readFlag(17, state != null ? state.allChecked : null) ? View.VISIBLE : View.INVISIBLE);
    }
    // Listeners are rewired only when the model is replaced or on a full rebind; a change to a
    // single field never reaches this block.
    if ((dirtyFlags & (STATE | FULL)) != 0) {
      SaveClickListener saveListener = null;
      ResetClickListener resetListener = null;
      CloseClickListener closeListener = null;
      // With no model every listener below is set to null, detaching the clicks and checked-change
      // callbacks.
      if (state != null) {
        saveListener = this.saveClickListener;
        if (saveListener == null) {
          saveListener = new SaveClickListener();
          this.saveClickListener = saveListener;
        }
        // The three listener objects are created once and kept; a new model only replaces their
        // value, so the views keep the same listener instances.
        saveListener.value = state;
        resetListener = this.resetClickListener;
        if (resetListener == null) {
          resetListener = new ResetClickListener();
          this.resetClickListener = resetListener;
        }
        resetListener.value = state;
        closeListener = this.closeClickListener;
        if (closeListener == null) {
          closeListener = new CloseClickListener();
          this.closeClickListener = closeListener;
        }
        closeListener.value = state;
      }
      this.saveButton.setOnClickListener(saveListener);
      this.cancelButton.setOnClickListener(resetListener);
      this.iconImage.setOnClickListener(closeListener);
      // All four check boxes share the model's checkListener, and all four switches share its
      // switchListener.
      this.termsCheck.setOnCheckedChangeListener(state != null ? state.checkListener : null);
      this.newsCheck.setOnCheckedChangeListener(state != null ? state.checkListener : null);
      this.rememberCheck.setOnCheckedChangeListener(state != null ? state.checkListener : null);
      this.agreeCheck.setOnCheckedChangeListener(state != null ? state.checkListener : null);
      this.notifySwitch.setOnCheckedChangeListener(state != null ? state.switchListener : null);
      this.soundSwitch.setOnCheckedChangeListener(state != null ? state.switchListener : null);
      this.vibrateSwitch.setOnCheckedChangeListener(state != null ? state.switchListener : null);
      this.darkSwitch.setOnCheckedChangeListener(state != null ? state.switchListener : null);
    }
    // The watchers are attached once, on the full rebind.
    if ((dirtyFlags & FULL) != 0) {
      // Each watcher carries the slot of the text it writes back; TextViewBindingAdapter.setText
      // leaves a view alone when its text is unchanged, so the write-back and the pass it triggers
      // do not loop.
      TextViewBindingAdapter.setTextWatcher(this.fieldOneEditText, null, null, null, new TextChanged(9));
      TextViewBindingAdapter.setTextWatcher(this.fieldTwoEditText, null, null, null, new TextChanged(11));
      TextViewBindingAdapter.setTextWatcher(this.fieldThreeEditText, null, null, null, new TextChanged(13));
      TextViewBindingAdapter.setTextWatcher(this.fieldDateEditText, null, null, null, new TextChanged(15));
    }
  }

  /**
   * Copies an edited field name back into the text bound at slot.
   */
  public final class TextChanged implements InverseBindingListener {
    /**
     * One of 9, 11, 13 or 15, the text slots of the four edit fields.
     */
    public final int slot;

    public TextChanged(int slot) {
      this.slot = slot;
    }

    @Override
    public void onChange() {
      MelriLiaViewModel state = CustomerSettingDrawerBinding.this.settingsState;
      // With no model there is nowhere to store the edit, so it is dropped.
      if (state == null) {
        return;
      }
      ObservableField<String> field;
      EditText view;
      switch (slot) {
        case 9: field = state.fieldOneText; view = fieldOneEditText; break;
        case 11: field = state.fieldTwoText; view = fieldTwoEditText; break;
        case 13: field = state.fieldThreeText; view = fieldThreeEditText; break;
        // Any slot other than 9, 11 or 13, including 15, maps to the date field.
        default: field = state.fieldDateText; view = fieldDateEditText; break;
      }
      // Setting the field fires the registration made in executeBindings, so this slot goes dirty
      // and is rebound with the value just typed.
      field.set(TextViewBindingAdapter.getTextString(view));
    }
  }

  /**
   * value is filled in executeBindings before this listener is attached to the save button.
   */
  public static final class SaveClickListener implements View.OnClickListener {
    public MelriLiaViewModel value;

    @Override
    public void onClick(View view) {
      // The rows are written off the main thread.
      BackgroundExecutor.executor.submit(value.new SaveSettingsTask());
    }
  }

  public static final class ResetClickListener implements View.OnClickListener {
    public MelriLiaViewModel value;

    @Override
    public void onClick(View view) {
      // The reset task is an inner instance of the model and runs on the same executor as save.
      BackgroundExecutor.executor.submit(value.new ResetSettingsTask());
    }
  }

  public static final class CloseClickListener implements View.OnClickListener {
    public MelriLiaViewModel value;

    @Override
    public void onClick(View view) {
      // Unlike save and reset, the close click calls the model directly, on the thread that
      // delivered the click.
      value.invokeDrawerClick();
    }
  }
}
