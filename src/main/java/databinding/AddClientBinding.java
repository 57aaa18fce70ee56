/*
 * Keeps the add-client screen and its two models in step. Setters and observable changes set bits
 * in dirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and
 * rewrites only the views whose slot, owning model or full-rebind bit is marked. Reading a field
 * through readText or readFlag also registers it under its slot, which is how a later change to
 * that field comes back through onFieldChange. Edits flow the other way through TextChanged, which
 * writes typed text into the same field. The save and date listeners are built once, repointed at
 * the current models on each rebind, and do their work on click.
 */
package databinding;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import java.util.Calendar;

import app.action.BackgroundExecutor;
import app.common.MiscUtils;
import app.forms.SettingsViewModel;
import client.ui.ClientViewModel;

/**
 * Binding of activity_add_client. The client's fields are two-way bound to the ClientViewModel
 * (drawerState); the four extra fields show with the names and check marks of the client-field
 * settings (formState) and are two-way bound to its texts. Slots 0 to 5 are drawerState's name,
 * nameError, mobile, email, address and governmentId; 6 hasChecked, 7 to 10 checkedField1 to 4,
 * 11 to 14 name1 to 4, 15 to 18 filterText, sortText, searchText and dateText. Dirty bit n marks
 * slot n; 0x80000 drawerState replaced, 0x100000 formState replaced, 0x200000 full rebind.
 */
public final class AddClientBinding extends app.databinding.DrawerFormBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The views cast from slots 0 to 21 carry binding tags; these three are found by id instead
    // and placed in slots 22 to 24 of the 25-slot array.
    sViewsWithIds.put(R.id.toolbar, 22);
    sViewsWithIds.put(R.id.avatarImage, 23);
    sViewsWithIds.put(R.id.melriLiaDrawerContainer, 24);
  }

  /**
   * The model bits sit just above the nineteen field bits: 0x80000 is 1 << 19, 0x100000 is 1 << 20
   * and 0x200000 is 1 << 21, so none overlaps a bit set by onFieldChange.
   */
  private static final long DRAWER_STATE = 0x80000L;
  private static final long FORM_STATE = 0x100000L;
  private static final long FULL = 0x200000L;

  // views
  @NonNull
  public final CustomEditText nameEditText;
  @NonNull
  public final CustomEditText mobileEditText;
  @NonNull
  public final CustomImageView contactsImage;
  @NonNull
  public final CustomEditText emailEditText;
  @NonNull
  public final CustomEditText addressEditText;
  @NonNull
  public final CustomEditText governmentIdEditText;
  @NonNull
  public final CustomTextView additionalTitle;
  @NonNull
  public final TextInputLayout fieldOneLayout;
  @NonNull
  public final CustomEditText fieldOneEditText;
  @NonNull
  public final TextInputLayout fieldTwoLayout;
  @NonNull
  public final CustomEditText fieldTwoEditText;
  @NonNull
  public final TextInputLayout fieldThreeLayout;
  @NonNull
  public final CustomEditText fieldThreeEditText;
  @NonNull
  public final TextInputLayout fieldDateLayout;
  @NonNull
  public final CustomEditText fieldDateEditText;
  @NonNull
  public final MaterialButton saveButton;

  // listeners
  public SaveClickListener saveClickListener;
  /**
   * Both listener fields start null, are created on the first rebind that has the models they
   * need, and are then reused with only their targets swapped.
   */
  public DateClickListener dateClickListener;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings is true from the start; the constructor's
   * invalidateAll then narrows it to FULL.
   */
  public long dirtyFlags = -1L;

  public AddClientBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks the inflated layout and returns 25 views, indexed by binding tag or, for
    // the ids in sViewsWithIds, by the slot mapped there.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private AddClientBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base class takes six of the views, from slots 0, 1, 6, 3, 23 and 22 in that order; the
    // fields it sets are used below as drawerLayout, nameLayout, phoneLayout and emailLayout.
    super(bindingComponent, root, (DrawerLayout) bindings[0]
        , (TextInputLayout) bindings[1]
        , (TextInputLayout) bindings[6]
        , (TextInputLayout) bindings[3]
        , (CustomImageView) bindings[23]
        , (Toolbar) bindings[22]
        );
    FrameLayout settingsContainer = (FrameLayout) bindings[24];
    // Each tagged view has its tag cleared once mapBindings has found it, leaving the tag free for
    // other use.
    this.drawerLayout.setTag(null);
    this.nameLayout.setTag(null);
    this.phoneLayout.setTag(null);
    this.emailLayout.setTag(null);
    this.nameEditText = (CustomEditText) bindings[2];
    this.nameEditText.setTag(null);
    this.mobileEditText = (CustomEditText) bindings[4];
    this.mobileEditText.setTag(null);
    this.contactsImage = (CustomImageView) bindings[5];
    this.contactsImage.setTag(null);
    this.emailEditText = (CustomEditText) bindings[7];
    this.emailEditText.setTag(null);
    ((TextInputLayout) bindings[8]).setTag(null);
    this.addressEditText = (CustomEditText) bindings[9];
    this.addressEditText.setTag(null);
    ((TextInputLayout) bindings[10]).setTag(null);
    this.governmentIdEditText = (CustomEditText) bindings[11];
    this.governmentIdEditText.setTag(null);
    this.additionalTitle = (CustomTextView) bindings[12];
    this.additionalTitle.setTag(null);
    this.fieldOneLayout = (TextInputLayout) bindings[13];
    this.fieldOneLayout.setTag(null);
    this.fieldOneEditText = (CustomEditText) bindings[14];
    this.fieldOneEditText.setTag(null);
    this.fieldTwoLayout = (TextInputLayout) bindings[15];
    this.fieldTwoLayout.setTag(null);
    this.fieldTwoEditText = (CustomEditText) bindings[16];
    this.fieldTwoEditText.setTag(null);
    this.fieldThreeLayout = (TextInputLayout) bindings[17];
    this.fieldThreeLayout.setTag(null);
    this.fieldThreeEditText = (CustomEditText) bindings[18];
    this.fieldThreeEditText.setTag(null);
    this.fieldDateLayout = (TextInputLayout) bindings[19];
    this.fieldDateLayout.setTag(null);
    this.fieldDateEditText = (CustomEditText) bindings[20];
    this.fieldDateEditText.setTag(null);
    this.saveButton = (MaterialButton) bindings[21];
    this.saveButton.setTag(null);
    // setRootTag links the root view to this binding before invalidateAll asks for the first, full
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning FULL replaces rather than adds to the pending bits; no bit is lost, because
      // dirty() and every listener test also accept FULL.
      dirtyFlags = FULL;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read under the same lock the setters and onFieldChange write under.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable ids 3 and 1 belong to this layout; for any other id nothing is set and false
    // is returned.
    boolean variableSet = true;
    if (3 == variableId) {
      setDrawerState((ClientViewModel) variable);
    }
    else if (1 == variableId) {
      setFormState((SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDrawerState(@Nullable ClientViewModel drawerState) {
    // The model is stored before its bit is set, so the rebind reads the new model; slots 0 to 5
    // and the save, contacts and date listeners are refreshed.
    this.drawerState = drawerState;
    synchronized(this) {
      dirtyFlags |= DRAWER_STATE;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setFormState(@Nullable SettingsViewModel formState) {
    // Through FORM_STATE, replacing formState marks slots 6 to 18 and the date listener for the
    // next rebind.
    this.formState = formState;
    synchronized(this) {
      dirtyFlags |= FORM_STATE;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every observable here reports its change with field id 0; slot n sets dirty bit n.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 19) {
      synchronized(this) {
        // Example: a change in email, registered at slot 3, sets 1L << 3, which is 0x8; local ids
        // of 19 or more and any nonzero field id are ignored and return false.
        dirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  /** Whether slot n must be read again: its own change, its owner replaced, or a full rebind. */
  private static boolean dirty(long dirtyFlags, int slot) {
    // Slots 0 to 5 read drawerState and the rest read formState, so replacing one model does not
    // re-read the other's slots.
    long owner = slot < 6 ? DRAWER_STATE : FORM_STATE;
    // Example: for slot 8 the mask is 0x100 | 0x100000 | 0x200000; a pending FORM_STATE alone
    // makes it true, while a pending DRAWER_STATE alone leaves it false.
    return (dirtyFlags & ((1L << slot) | owner | FULL)) != 0;
  }

  private String readText(int slot, ObservableField<String> field) {
    // Registering the field, or dropping the slot's registration when it is null, is what routes
    // the field's later changes to onFieldChange under this slot number; without it the view would
    // not follow later changes.
    updateRegistration(slot, field);
    return field != null ? field.get() : null;
  }

  private boolean readFlag(int slot, ObservableBoolean field) {
    updateRegistration(slot, field);
    // A missing model or field reads as false, so the matching view is hidden.
    return field != null && field.get();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under the lock means a change arriving during the bind sets
    // fresh bits and schedules another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The models are read once into locals so a setter called mid-bind cannot mix an old and a new
    // model in one pass.
    ClientViewModel drawerState = this.drawerState;
    SettingsViewModel formState = this.formState;

    if (dirty(dirtyFlags, 0)) {
      TextViewBindingAdapter.setText(this.nameEditText, readText(0, drawerState != null ? drawerState.name : null));
    }
    if (dirty(dirtyFlags, 1)) {
      String error = readText(1, drawerState != null ? drawerState.nameError : null);
      // An empty or null message passes null, which clears the layout's error rather than showing
      // an empty one.
      this.nameLayout.setError(TextUtils.isEmpty(error) ? null : error);
    }
    if (dirty(dirtyFlags, 2)) {
      TextViewBindingAdapter.setText(this.mobileEditText, readText(2, drawerState != null ? drawerState.mobile : null));
    }
    if (dirty(dirtyFlags, 3)) {
      TextViewBindingAdapter.setText(this.emailEditText, readText(3, drawerState != null ? drawerState.email : null));
    }
    if (dirty(dirtyFlags, 4)) {
      TextViewBindingAdapter.setText(this.addressEditText, readText(4, drawerState != null ? drawerState.address : null));
    }
    if (dirty(dirtyFlags, 5)) {
      TextViewBindingAdapter.setText(this.governmentIdEditText, readText(5, drawerState != null ? drawerState.governmentId : null));
    }
    if (dirty(dirtyFlags, 6)) {
      // The extra fields' title shows while any of them is switched on.
      boolean hasChecked = readFlag(6, formState != null ? formState.hasChecked : null);
      this.additionalTitle.setVisibility(hasChecked ? View.VISIBLE : View.GONE);
    }
    if (dirty(dirtyFlags, 7)) {
      // Each of the four extra layouts shows only while its check mark in the settings is on;
      // slots 7 to 10 map to the one, two, three and date layouts in that order.
      this.fieldOneLayout.setVisibility(readFlag(7, formState != null ? formState.checkedField1 : null) ? View.VISIBLE : View.GONE);
    }
    if (dirty(dirtyFlags, 8)) {
      this.fieldTwoLayout.setVisibility(readFlag(8, formState != null ? formState.checkedField2 : null) ? View.VISIBLE : View.GONE);
    }
    if (dirty(dirtyFlags, 9)) {
      this.fieldThreeLayout.setVisibility(readFlag(9, formState != null ? formState.checkedField3 : null) ? View.VISIBLE : View.GONE);
    }
    if (dirty(dirtyFlags, 10)) {
      this.fieldDateLayout.setVisibility(readFlag(10, formState != null ? formState.checkedField4 : null) ? View.VISIBLE : View.GONE);
    }
    if (dirty(dirtyFlags, 11)) {
      // The settings' names become the hints of the four extra layouts.
      this.fieldOneLayout.setHint(readText(11, formState != null ? formState.name1 : null));
    }
    if (dirty(dirtyFlags, 12)) {
      this.fieldTwoLayout.setHint(readText(12, formState != null ? formState.name2 : null));
    }
    if (dirty(dirtyFlags, 13)) {
      this.fieldThreeLayout.setHint(readText(13, formState != null ? formState.name3 : null));
    }
    if (dirty(dirtyFlags, 14)) {
      this.fieldDateLayout.setHint(readText(14, formState != null ? formState.name4 : null));
    }
    if (dirty(dirtyFlags, 15)) {
      // The three extra text fields show filterText, sortText and searchText, and the date field
      // shows dateText.
      TextViewBindingAdapter.setText(this.fieldOneEditText, readText(15, formState != null ? formState.filterText : null));
    }
    if (dirty(dirtyFlags, 16)) {
      TextViewBindingAdapter.setText(this.fieldTwoEditText, readText(16, formState != null ? formState.sortText : null));
    }
    if (dirty(dirtyFlags, 17)) {
      TextViewBindingAdapter.setText(this.fieldThreeEditText, readText(17, formState != null ? formState.searchText : null));
    }
    if (dirty(dirtyFlags, 18)) {
      TextViewBindingAdapter.setText(this.fieldDateEditText, readText(18, formState != null ? formState.dateText : null));
    }
    // Only a model replacement or a full rebind refreshes these listeners, since they depend on
    // which model is set and not on any field value.
    if ((dirtyFlags & (DRAWER_STATE | FULL)) != 0) {
      SaveClickListener saveListener = null;
      View.OnClickListener contactsListener = null;
      // With no drawerState both listeners stay null, so the save button and contacts image are
      // left without click handling.
      if (drawerState != null) {
        saveListener = this.saveClickListener;
        if (saveListener == null) {
          saveListener = new SaveClickListener();
          this.saveClickListener = saveListener;
        }
        // The same SaveClickListener object is reused across models; only its value is repointed.
        saveListener.value = drawerState;
        contactsListener = drawerState.requestClickListener;
      }
      this.saveButton.setOnClickListener(saveListener);
      this.contactsImage.setOnClickListener(contactsListener);
    }
    if ((dirtyFlags & (FORM_STATE | DRAWER_STATE | FULL)) != 0) {
      DateClickListener dateListener = null;
      // The date listener needs both models, the settings for the picker callback and the client
      // model for its activity, so it is cleared when either is missing.
      if (formState != null && drawerState != null) {
        dateListener = this.dateClickListener;
        if (dateListener == null) {
          dateListener = new DateClickListener();
          this.dateClickListener = dateListener;
        }
        dateListener.value = formState;
        dateListener.drawerState = drawerState;
      }
      this.fieldDateEditText.setOnClickListener(dateListener);
    }
    // The watchers are attached once, on the full rebind.
    if ((dirtyFlags & FULL) != 0) {
      // Each watcher's number matches the slot its view reads from, so TextChanged writes to the
      // same field; the date field at slot 18 gets no watcher, so its text is not written back by
      // this binding.
      TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, new TextChanged(0));
      TextViewBindingAdapter.setTextWatcher(this.mobileEditText, null, null, null, new TextChanged(2));
      TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, new TextChanged(3));
      TextViewBindingAdapter.setTextWatcher(this.addressEditText, null, null, null, new TextChanged(4));
      TextViewBindingAdapter.setTextWatcher(this.governmentIdEditText, null, null, null, new TextChanged(5));
      TextViewBindingAdapter.setTextWatcher(this.fieldOneEditText, null, null, null, new TextChanged(15));
      TextViewBindingAdapter.setTextWatcher(this.fieldTwoEditText, null, null, null, new TextChanged(16));
      TextViewBindingAdapter.setTextWatcher(this.fieldThreeEditText, null, null, null, new TextChanged(17));
    }
  }

  /**
   * Copies an edited text back into the field bound at slot.
   */
  public final class TextChanged implements InverseBindingListener {
    /**
     * slot has to be one of the cases in onChange; any other number leaves the field null and the
     * edit is dropped.
     */
    public final int slot;

    public TextChanged(int slot) {
      this.slot = slot;
    }

    @Override
    public void onChange() {
      // The models are read when the edit happens, so a model set after the watchers were attached
      // still receives the text.
      ClientViewModel drawerState = AddClientBinding.this.drawerState;
      SettingsViewModel formState = AddClientBinding.this.formState;
      ObservableField<String> field = null;
      CustomEditText view = null;
      switch (slot) {
        case 0: field = drawerState != null ? drawerState.name : null; view = nameEditText; break;
        case 2: field = drawerState != null ? drawerState.mobile : null; view = mobileEditText; break;
        case 3: field = drawerState != null ? drawerState.email : null; view = emailEditText; break;
        case 4: field = drawerState != null ? drawerState.address : null; view = addressEditText; break;
        case 5: field = drawerState != null ? drawerState.governmentId : null; view = governmentIdEditText; break;
        case 15: field = formState != null ? formState.filterText : null; view = fieldOneEditText; break;
        case 16: field = formState != null ? formState.sortText : null; view = fieldTwoEditText; break;
        case 17: field = formState != null ? formState.searchText : null; view = fieldThreeEditText; break;
      }
      // With no model set, the edit is dropped.
      if (field != null) {
        field.set(TextViewBindingAdapter.getTextString(view));
      }
    }
  }

  /**
   * Saves the client once its name is valid: shows a progress dialog and hands the save to the
   * background executor, which closes the form.
   */
  public static final class SaveClickListener implements View.OnClickListener {
    /**
     * executeBindings sets value and attaches this listener only while drawerState is non-null,
     * which onClick relies on.
     */
    public ClientViewModel value;

    @Override
    public void onClick(View view) {
      ClientViewModel model = this.value;
      // A name that fails MiscUtils.isAlphanumeric sets nameError, which the next rebind shows on
      // nameLayout through slot 1, and nothing is saved.
      if (!MiscUtils.isAlphanumeric(model.name.get())) {
        model.nameError.set("Please enter valid name");
        return;
      }
      // The dialog is shown before the task is queued, so it is already on screen when
      // SaveClientTask receives it.
      ProgressDialog progressDialog = new ProgressDialog(model.activity);
      progressDialog.setMessage("Please wait...");
      // Touching outside cannot dismiss it while the save runs.
      progressDialog.setCanceledOnTouchOutside(false);
      progressDialog.show();
      BackgroundExecutor.executor.submit(model.new SaveClientTask(progressDialog));
    }
  }

  /**
   * Opens a date picker for the date field, starting at today; the picked date goes to dateText.
   */
  public static final class DateClickListener implements View.OnClickListener {
    /**
     * Both fields are set together by executeBindings, which attaches this listener only when both
     * models are non-null.
     */
    public SettingsViewModel value;
    public ClientViewModel drawerState;

    @Override
    public void onClick(View view) {
      // Calendar.MONTH is zero-based, the same base DatePickerDialog expects, so the picker opens
      // on today's date.
      Calendar calendar = Calendar.getInstance();
      new DatePickerDialog(drawerState.activity, value.dateListener, calendar.get(Calendar.YEAR),
          calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
  }
}
