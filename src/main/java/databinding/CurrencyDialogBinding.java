/*
 * Drives the currency symbol sheet from a CurrencyViewModel in both directions. Model to view:
 * executeBindings copies amountText, currencySymbol, lengthCounter and the two side flags into the
 * inherited title, the edit text, the subtitle and the radio buttons, each gated by its own bit
 * plus 0x40 and 0x80. View to model: a text watcher installed on full rebind feeds each edit back
 * into currencySymbol through symbolChanged. Taps and radio changes go to SaveClickListener,
 * CloseClickListener and the model's checkListener, rewired only when the model is replaced or
 * fully rebound.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomRadioButton;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.datastore.PrefsManager;
import currency.CurrencyViewModel;

/**
 * Binding of currency_dialog: the sample amount, the symbol (two-way, at most 3 characters, with
 * its counter) and the side the symbol stands on. Save stores the symbol and side in the
 * settings, tells the settings row, and closes the sheet. Dirty bits: 0x1 amountText,
 * 0x2 currencySymbol, 0x4 lengthCounter, 0x8 leftSide, 0x10 rightSide, 0x40 view model replaced,
 * 0x80 full rebind.
 */
public final class CurrencyDialogBinding extends app.databinding.FilterOptionsBinding {

  // views
  @NonNull
  public final CustomEditText symbolEditText;
  @NonNull
  public final MaterialButton saveButton;

  // listeners
  public SaveClickListener saveClickListener;
  public CloseClickListener closeClickListener;

  /**
   * Starts all ones; the constructor's invalidateAll replaces it with 0x80.
   */
  public long dirtyFlags = -1L;

  /**
   * Inverse half of the two-way symbol binding: writing currencySymbol sets bit 0x2, and the next
   * pass writes the text back, which TextViewBindingAdapter.setText skips when it is unchanged, so
   * the round trip does not loop.
   */
  private final InverseBindingListener symbolChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Copies the typed symbol into filterOption.currencySymbol.
      CurrencyViewModel filterOption = CurrencyDialogBinding.this.filterOption;
      // With no model attached the typed text is not stored anywhere.
      if (filterOption != null) {
        filterOption.currencySymbol.set(TextViewBindingAdapter.getTextString(symbolEditText));
      }
    }
  };

  public CurrencyDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Nine slots: 0 root, 1–3 and 5–7 for the base class, 4 the symbol edit text, 8 the save
    // button.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
  }

  private CurrencyDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 4 is left out because the edit text is declared in this class rather than the base.
    super(bindingComponent, root, (CustomImageView) bindings[1]
        , (CustomTextView) bindings[2]
        , (TextInputLayout) bindings[3]
        , (CustomTextView) bindings[5]
        , (CustomRadioButton) bindings[6]
        , (CustomRadioButton) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    this.iconView.setTag(null);
    this.titleText.setTag(null);
    this.inputLayout.setTag(null);
    this.symbolEditText = (CustomEditText) bindings[4];
    this.symbolEditText.setTag(null);
    this.subtitleText.setTag(null);
    this.radioFirst.setTag(null);
    this.radioSecond.setTag(null);
    this.saveButton = (MaterialButton) bindings[8];
    this.saveButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is in every group mask and is also the only bit that installs the text watcher.
      dirtyFlags = 0x80L;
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
      setFilterOption((CurrencyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilterOption(@Nullable CurrencyViewModel filterOption) {
    this.filterOption = filterOption;
    synchronized(this) {
      // 0x40 marks the model replaced; every group mask includes it, so all views and listeners
      // refresh.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0–4 map to bits 0x1–0x10 in the order registered below; e.g. rightSide at slot 4
    // sets 1<<4 = 0x10.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 5) {
      synchronized(this) {
        dirtyFlags |= 1L << localFieldId;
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
    CurrencyViewModel option = this.filterOption;

    if ((dirtyFlags & 0xc1L) != 0) {
      ObservableField<String> amountText = (option != null) ? option.amountText : null;
      updateRegistration(0, amountText);
      TextViewBindingAdapter.setText(this.titleText, (amountText != null) ? amountText.get() : null);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      ObservableField<String> currencySymbol = (option != null) ? option.currencySymbol : null;
      updateRegistration(1, currencySymbol);
      TextViewBindingAdapter.setText(this.symbolEditText, (currencySymbol != null) ? currencySymbol.get() : null);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      ObservableField<String> lengthCounter = (option != null) ? option.lengthCounter : null;
      updateRegistration(2, lengthCounter);
      TextViewBindingAdapter.setText(this.subtitleText, (lengthCounter != null) ? lengthCounter.get() : null);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      ObservableBoolean leftSide = (option != null) ? option.leftSide : null;
      updateRegistration(3, leftSide);
      // leftSide and rightSide are separate booleans, each driving its own radio; a null model
      // unchecks both.
      CompoundButtonBindingAdapter.setChecked(this.radioFirst, leftSide != null && leftSide.get());
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      ObservableBoolean rightSide = (option != null) ? option.rightSide : null;
      updateRegistration(4, rightSide);
      CompoundButtonBindingAdapter.setChecked(this.radioSecond, rightSide != null && rightSide.get());
    }
    // With a null model both listeners stay null, so every handler set below is cleared, including
    // the radio listeners.
    if ((dirtyFlags & 0xc0L) != 0) {
      SaveClickListener saveListener = null;
      CloseClickListener closeListener = null;
      if (option != null) {
        saveListener = this.saveClickListener;
        if (saveListener == null) {
          saveListener = new SaveClickListener();
          this.saveClickListener = saveListener;
        }
        saveListener.value = option;
        closeListener = this.closeClickListener;
        if (closeListener == null) {
          closeListener = new CloseClickListener();
          this.closeClickListener = closeListener;
        }
        closeListener.value = option;
      }
      this.saveButton.setOnClickListener(saveListener);
      this.iconView.setOnClickListener(closeListener);
      // Both radios share the model's one checkListener, which is passed the button that changed.
      this.radioFirst.setOnCheckedChangeListener(option != null ? option.checkListener : null);
      this.radioSecond.setOnCheckedChangeListener(option != null ? option.checkListener : null);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // Installed on full rebind only, not on model replacement, because symbolChanged looks up
      // the current model itself each time it fires.
      TextViewBindingAdapter.setTextWatcher(this.symbolEditText, null, null, null, symbolChanged);
    }
  }

  /**
   * Stores the symbol and its side ("currencySymbol", "currencySymbolLeftSide",
   * "currencySymbolRightSide"), which every amount shown reads, then refreshes the settings row.
   */
  public static final class SaveClickListener implements View.OnClickListener {
    public CurrencyViewModel value;

    @Override
    public void onClick(View view) {
      CurrencyViewModel viewModel = this.value;
      String symbol = viewModel.currencySymbol.get();
      // A null symbol is stored as an empty string and others are trimmed, so spaces typed around
      // the symbol are not saved.
      PrefsManager.editor.putString("currencySymbol", symbol != null ? symbol.trim() : "")
          .putBoolean("currencySymbolLeftSide", viewModel.leftSide.get())
          .putBoolean("currencySymbolRightSide", viewModel.rightSide.get())
          .apply();
      // apply() updates the in-memory preferences at once, so onCurrencyChanged can already read
      // the new values.
      viewModel.context.onCurrencyChanged();
      viewModel.dialog.dismiss();
    }
  }

  public static final class CloseClickListener implements View.OnClickListener {
    public CurrencyViewModel value;

    @Override
    public void onClick(View view) {
      // Closes without saving; any edits stay only in the view model.
      this.value.dialog.dismiss();
    }
  }
}
