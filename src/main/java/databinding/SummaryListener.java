/*
 * Data binding for the company edit screen: executeBindings reads the CompanyEditViewModel's
 * observable fields into the header images, the signature views and the edit texts, and registers
 * each field so later changes come back through onFieldChange as a dirty bit. Typed text flows the
 * other way through TextChanged watchers, which write into the same fields. Five reused
 * ActionClickListener instances carry the current view model and route taps to gallery, camera,
 * signature, save or delete. setViewModel and invalidateAll only mark bits and request a rebind;
 * the views change in the next executeBindings.
 */
package databinding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.action.BackgroundExecutor;
import app.action.Navigator;
import app.company.edit.CompanyEditViewModel;
import app.company.edit.DeleteConfirmCallback;
import app.dialog.ConfirmDialogBuilder;
import app.dialog.DialogParams;
import camera.crop.PickerSheetHolder;

/**
 * Binding of activity_company_edit. The company's text fields are two-way bound to the
 * CompanyEditViewModel; the logo card picks a logo from the gallery (request 114) and the camera
 * icon takes one (request 115); the signature card opens the signature pad (request 123); save
 * checks the name and stores the company; delete asks, then deletes it with its projects.
 * Slots: 0 logoBitmap, 1 signatureBitmap, 2 hasSignature, 3 companyName, 4 companyNameError,
 * 5 to 13 ownerName, mobileNumber, fullAddress, category, type, gstNumber, accountHolderName,
 * ifscCode and accountNumber. Dirty bit n marks slot n; 0x4000 view model replaced, 0x8000 full
 * rebind.
 */
public final class SummaryListener extends app.databinding.ScreenDataBinding {

  /**
   * Views with ids but no binding tags: toolbar goes to binding entry 20 and recyclerView to entry
   * 21, both handed to the superclass constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 20);
    sViewsWithIds.put(R.id.recyclerView, 21);
  }

  /**
   * These two bits sit above the slot bits 0x1 to 0x2000; either one makes executeBindings read
   * every slot again and reset the click listeners.
   */
  private static final long VIEW_MODEL = 0x4000L;
  private static final long FULL = 0x8000L;

  // views
  @NonNull
  public final CustomImageView cameraImage;
  /** The edit texts of slots 3 and 5 to 13, by slot; 4 is the name's error and has none. */
  @NonNull
  public final CustomEditText[] editTexts = new CustomEditText[14];
  @NonNull
  public final CustomTextView signatureHint;
  @NonNull
  public final MaterialButton saveButton;
  @NonNull
  public final MaterialButton deleteButton;

  // listeners
  public ActionClickListener galleryListener;
  public ActionClickListener cameraListener;
  public ActionClickListener signatureListener;
  public ActionClickListener saveListener;
  public ActionClickListener deleteListener;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to FULL; read and
   * written only under this binding's lock.
   */
  public long dirtyFlags = -1L;

  public SummaryListener(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 22 entries: 0 to 19 come from tagged layout views, 20 and 21 from sViewsWithIds.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private SummaryListener(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The superclass receives the input layout, two images, two cards, the list and the toolbar,
    // and keeps the fields used below such as searchLayout, headerCard and contentCard.
    super(bindingComponent, root, (TextInputLayout) bindings[4]
        , (CustomImageView) bindings[2]
        , (CustomImageView) bindings[16]
        , (CardView) bindings[1]
        , (MaterialCardView) bindings[15]
        , (RecyclerView) bindings[21]
        , (MaterialToolbar) bindings[20]
        );
    ((View) bindings[0]).setTag(null);
    this.headerCard.setTag(null);
    this.leftImage.setTag(null);
    this.cameraImage = (CustomImageView) bindings[3];
    this.cameraImage.setTag(null);
    this.searchLayout.setTag(null);
    // Edit texts sit in slots 5 to 14: the name first, then the nine other fields in slot order.
    this.editTexts[3] = (CustomEditText) bindings[5];
    // slot 5 reads bindings[6] and slot 13 reads bindings[14]; entries 0 to 2 and 4 of the array
    // stay null.
    for (int slot = 5; slot <= 13; slot++) {
      this.editTexts[slot] = (CustomEditText) bindings[slot + 1];
    }
    // The null check skips the unused entries 0, 1, 2 and 4.
    for (CustomEditText editText : this.editTexts) {
      if (editText != null) {
        editText.setTag(null);
      }
    }
    this.contentCard.setTag(null);
    this.rightImage.setTag(null);
    this.signatureHint = (CustomTextView) bindings[17];
    this.signatureHint.setTag(null);
    this.saveButton = (MaterialButton) bindings[18];
    this.saveButton.setTag(null);
    this.deleteButton = (MaterialButton) bindings[19];
    this.deleteButton.setTag(null);
    // setRootTag links the root view to this binding; invalidateAll then schedules the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed, since FULL alone already rebinds every slot.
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
    // Only id 3, the view model, is accepted; any other id returns false.
    if (3 == variableId) {
      setViewModel((CompanyEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CompanyEditViewModel viewModel) {
    // The field is set before the dirty bit, so the bind that follows reads the new model.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= VIEW_MODEL;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change, field id 0, of slots 0 to 13 marks a bit: a change of
    // companyName, registered at slot 3, sets 1 << 3 = 0x8 and returns true so a rebind is
    // requested.
    if (fieldId == 0 && localFieldId >= 0 && localFieldId < 14) {
      synchronized(this) {
        dirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  /** The text field bound at slot (3 and 5 to 13). */
  private static ObservableField<String> textField(CompanyEditViewModel viewModel, int slot) {
    // With no view model every slot yields null, so executeBindings clears the texts and
    // TextChanged writes nothing.
    if (viewModel == null) {
      return null;
    }
    switch (slot) {
      case 3: return viewModel.companyName;
      case 4: return viewModel.companyNameError;
      case 5: return viewModel.ownerName;
      case 6: return viewModel.mobileNumber;
      case 7: return viewModel.fullAddress;
      case 8: return viewModel.category;
      case 9: return viewModel.type;
      case 10: return viewModel.gstNumber;
      case 11: return viewModel.accountHolderName;
      case 12: return viewModel.ifscCode;
      // The default covers slot 13; callers only pass 3 to 13.
      default: return viewModel.accountNumber;
    }
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed under the lock, so a field that changes while binding sets
    // its bit again and gets another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CompanyEditViewModel viewModel = this.viewModel;
    // A replaced view model or a full rebind counts as a change of every slot.
    long owner = VIEW_MODEL | FULL;

    if ((dirtyFlags & (0x1L | owner)) != 0) {
      // read viewModel.logoBitmap; without one the layout's placeholder shows
      ObservableField<Bitmap> logoBitmap = (viewModel != null) ? viewModel.logoBitmap : null;
      // Registering at slot 0 drops the observer on a previously bound field, so only the current
      // model's logo can mark bit 0x1.
      updateRegistration(0, logoBitmap);
      Bitmap logo = (logoBitmap != null) ? logoBitmap.get() : null;
      if (logo != null) {
        this.leftImage.setImageBitmap(logo);
      } else {
        this.leftImage.setImageResource(R.drawable.screens_ic_business);
      }
    }
    if ((dirtyFlags & (0x2L | owner)) != 0) {
      ObservableField<Bitmap> signatureBitmap = (viewModel != null) ? viewModel.signatureBitmap : null;
      updateRegistration(1, signatureBitmap);
      // A missing field or bitmap clears the image.
      this.rightImage.setImageBitmap((signatureBitmap != null) ? signatureBitmap.get() : null);
    }
    if ((dirtyFlags & (0x4L | owner)) != 0) {
      // The signature shows when there is one, else a hint to add one.
      ObservableBoolean hasSignature = (viewModel != null) ? viewModel.hasSignature : null;
      updateRegistration(2, hasSignature);
      // A missing flag counts as unsigned, which hides the image and shows the hint.
      boolean signed = hasSignature != null && hasSignature.get();
      this.rightImage.setVisibility(signed ? View.VISIBLE : View.GONE);
      this.signatureHint.setVisibility(signed ? View.GONE : View.VISIBLE);
    }
    // Each slot rebinds only on its own bit or an owner bit: a change of ifscCode sets 1 << 12 =
    // 0x1000, so only slot 12 is read and its edit text set.
    for (int slot = 3; slot <= 13; slot++) {
      if ((dirtyFlags & ((1L << slot) | owner)) != 0) {
        ObservableField<String> field = textField(viewModel, slot);
        updateRegistration(slot, field);
        String value = (field != null) ? field.get() : null;
        if (slot == 4) {
          // An empty or null error removes the error from the input layout.
          this.searchLayout.setError(TextUtils.isEmpty(value) ? null : value);
        } else {
          // setText leaves the view alone when the text is unchanged, so a value the watcher has
          // just written back does not reset the cursor.
          TextViewBindingAdapter.setText(this.editTexts[slot], value);
        }
      }
    }
    // Listeners change only with the view model; a plain field change leaves them as they are.
    if ((dirtyFlags & owner) != 0) {
      this.galleryListener = listener(this.galleryListener, 0, viewModel);
      this.cameraListener = listener(this.cameraListener, 1, viewModel);
      this.signatureListener = listener(this.signatureListener, 2, viewModel);
      this.saveListener = listener(this.saveListener, 3, viewModel);
      this.deleteListener = listener(this.deleteListener, 4, viewModel);
      // With no view model the listeners are removed, so taps do nothing.
      this.headerCard.setOnClickListener(viewModel != null ? this.galleryListener : null);
      this.cameraImage.setOnClickListener(viewModel != null ? this.cameraListener : null);
      this.contentCard.setOnClickListener(viewModel != null ? this.signatureListener : null);
      this.saveButton.setOnClickListener(viewModel != null ? this.saveListener : null);
      this.deleteButton.setOnClickListener(viewModel != null ? this.deleteListener : null);
    }
    // The watchers are attached once, on the full rebind.
    if ((dirtyFlags & FULL) != 0) {
      // Each TextChanged reads this.viewModel when it fires, so a later view model receives the
      // edits without new watchers.
      for (int slot = 3; slot <= 13; slot++) {
        if (slot != 4) {
          TextViewBindingAdapter.setTextWatcher(this.editTexts[slot], null, null, null, new TextChanged(slot));
        }
      }
    }
  }

  /**
   * The first call creates the listener; later calls reuse it and only swap its view model, so the
   * views keep the same instance.
   */
  private static ActionClickListener listener(ActionClickListener listener, int action, CompanyEditViewModel viewModel) {
    if (listener == null) {
      listener = new ActionClickListener(action);
    }
    listener.value = viewModel;
    return listener;
  }

  /**
   * Copies an edited text back into the field bound at slot.
   */
  public final class TextChanged implements InverseBindingListener {
    public final int slot;

    public TextChanged(int slot) {
      this.slot = slot;
    }

    @Override
    public void onChange() {
      // The model is looked up at change time, not when the watcher was made.
      ObservableField<String> field = textField(SummaryListener.this.viewModel, slot);
      if (field != null) {
        EditText view = editTexts[slot];
        // Setting the field fires onFieldChange for this slot and a rebind, which setText skips
        // because the text already matches.
        field.set(TextViewBindingAdapter.getTextString(view));
      }
    }
  }

  /**
   * The screen's actions: 0 logo from the gallery, 1 logo from the camera, 2 signature, 3 save,
   * 4 delete.
   */
  public static final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public CompanyEditViewModel value;

    public ActionClickListener(int action) {
      this.action = action;
    }

    @Override
    public void onClick(View view) {
      // value is the view model that listener() stored at the last owner rebind.
      CompanyEditViewModel viewModel = this.value;
      Activity activity = viewModel.activity;
      switch (action) {
        case 0:
          PickerSheetHolder.openGallery(activity);
          break;
        case 1:
          PickerSheetHolder.openCamera(activity);
          break;
        case 2:
          Navigator.openSignature(activity);
          break;
        case 3: {
          // An empty name is rejected; the save runs off the main thread and opens the dashboard.
          if (TextUtils.isEmpty(viewModel.companyName.get())
              || TextUtils.isEmpty(viewModel.companyName.get().trim())) {
            // The message goes to slot 4 and is shown by the input layout on the next bind; a name
            // of "  " trims to empty and lands here.
            viewModel.companyNameError.set("Please enter valid company name");
          } else {
            // SaveCompanyRunnable is an inner class of the view model, so it is built from that
            // instance and runs on the background executor.
            BackgroundExecutor.executor.submit(viewModel.new SaveCompanyRunnable());
          }
          break;
        }
        // Handles action 4 and any other number.
        default: {
          Company company = viewModel.company.get();
          // With no loaded company no dialog is shown.
          if (company != null) {
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder();
            DialogParams params = builder.params;
            params.iconRes = R.drawable.ic_delete;
            params.title = "Delete " + company.getCompanyName();
            params.message = "Do you really want to delete this company with its projects?";
            params.positiveText = "Delete";
            // The callback gets both the model and the company, so the delete runs only after the
            // positive button.
            params.positiveListener = new DeleteConfirmCallback(viewModel, company);
            builder.show(activity);
          }
        }
      }
    }
  }
}
