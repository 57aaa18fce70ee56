/*
 * Binds a business-name form to a CompanyProfileViewModel and its FormState. Setters and
 * observable-field callbacks set bits in dirtyFlags, and executeBindings later takes and clears
 * those bits under the lock, refreshes only the views whose inputs changed, and re-registers the
 * observed fields. Edits in nameEditText flow back into listModel.name through
 * nameEditTextandroidTextAttrChanged, which keeps text and model linked both ways. The submit
 * button checks the name for emptiness and duplicates before queueing a FormState.SaveTask on
 * BackgroundExecutor, and the restore button opens the backup screen through Navigator.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.action.BackgroundExecutor;
import app.action.Navigator;
import app.binding.BindingAdapters;
import app.companyprofile.CompanyProfileViewModel;
import app.companyprofile.FormState;
import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public final class BusinessNameBinding extends InputListBinding {

  /**
   * Places ids that have no binding expression in slots 6 to 12 of the 13-slot array from
   * mapBindings; the private constructor reads slots 0 to 5 and slot 12.
   */
  @Nullable
  public static final SparseIntArray idIndexMap;
  static {
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.topLayout, 6);
    idIndexMap.put(R.id.my, 7);
    idIndexMap.put(R.id.p, 8);
    idIndexMap.put(R.id.project, 9);
    idIndexMap.put(R.id.topBarrier, 10);
    idIndexMap.put(R.id.emptyView, 11);
    idIndexMap.put(R.id.recyclerView, 12);
  }
  /**
   * Created on the first bind with a non-null view model and only retargeted afterwards, so the
   * buttons keep the same listener objects across rebinds.
   */
  public AddClickListener restoreListener;
  public SubmitClickListener submitListener;
  /**
   * Pending-change bits: 0x1 name, 0x2 nameError, 0x4 contentVisible, 0x8 view model, 0x10 list
   * model, 0x20 full rebind; -1 marks every bit until invalidateAll in the constructor narrows it
   * to 0x20.
   */
  public long dirtyFlags = -1;
  @NonNull
  public final CustomEditText nameEditText;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final MaterialButton restoreButton;
  public BusinessNameBinding(@NonNull View view, @Nullable DataBindingComponent index) {
    this(view, index, ViewDataBinding.mapBindings(index, view, 13, null, idIndexMap));
  }
  private BusinessNameBinding(View view, DataBindingComponent index, Object[] bindings) {
    // The casts require the layout to put the input layout, submit button and list at slots 1, 5
    // and 12; any other view type there throws ClassCastException.
    super(index, view, (TextInputLayout) bindings[1], (MaterialButton) bindings[5], (RecyclerView) bindings[12]);
    this.inputLayout.setTag(null);
    this.button.setTag(null);
    this.restoreButton = (MaterialButton) bindings[4];
    this.restoreButton.setTag(null);
    this.contentLayout = (LinearLayout) bindings[3];
    this.contentLayout.setTag(null);
    this.nameEditText = (CustomEditText) bindings[2];
    this.nameEditText.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwriting instead of OR-ing loses nothing, because 0x20 is part of every mask tested
        // in executeBindings and alone refreshes every view.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (3 == variableId) {
        setViewModel((CompanyProfileViewModel) variable);
      }
      else if (2 == variableId) {
        setListModel((FormState) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable CompanyProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // A null model still sets 0x8, so the next pass installs null listeners on both buttons.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public final void setListModel(@Nullable FormState ListModel) {
    this.mListModel = ListModel;
    synchronized(this) {
      // 0x10 lies in masks 0x31, 0x32 and 0x34, so a new list model re-reads name, nameError and
      // contentVisible together.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeListModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeListModelNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeListModelContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListModelName(androidx.databinding.ObservableField<java.lang.String> ListModelName, int fieldId) {
    // Only fieldId 0, a change of the whole value, marks the field dirty; any other id returns
    // false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListModelNameError(androidx.databinding.ObservableField<java.lang.String> ListModelNameError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListModelContentVisible(androidx.databinding.ObservableBoolean ListModelContentVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Taking and zeroing the flags inside the lock means a change arriving during this pass sets
    // fresh bits and schedules another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> listModelName = null;
    int androidxDatabindingViewDataBindingSafeUnboxListModelContentVisibleViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.String> listModelNameError = null;
    java.lang.String listModelNameErrorJavaLangStringNull = null;
    java.lang.String listModelNameJavaLangString = null;
    androidx.databinding.ObservableBoolean listModelContentVisible = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxListModelContentVisible = false;
    CompanyProfileViewModel viewModel = mViewModel;
    FormState listModel = mListModel;
    SubmitClickListener viewModelOnButtonClickAndroidViewViewOnClickListener = null;
    AddClickListener viewModelOnRestoreButtonClickAndroidViewViewOnClickListener = null;

    // Runs on a view-model change (0x8) or full rebind (0x20); with a null view model both
    // listener locals stay null.
    if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
        // reuse the cached listeners, bound to the current view model
        viewModelOnButtonClickAndroidViewViewOnClickListener = submitListener;
        if (viewModelOnButtonClickAndroidViewViewOnClickListener == null) {
          viewModelOnButtonClickAndroidViewViewOnClickListener = new SubmitClickListener();
          submitListener = viewModelOnButtonClickAndroidViewViewOnClickListener;
        }
        viewModelOnButtonClickAndroidViewViewOnClickListener.value = viewModel;
        viewModelOnRestoreButtonClickAndroidViewViewOnClickListener = restoreListener;
        if (viewModelOnRestoreButtonClickAndroidViewViewOnClickListener == null) {
          viewModelOnRestoreButtonClickAndroidViewViewOnClickListener = new AddClickListener();
          restoreListener = viewModelOnRestoreButtonClickAndroidViewViewOnClickListener;
        }
        viewModelOnRestoreButtonClickAndroidViewViewOnClickListener.value = viewModel;
    }
    // Each block below re-reads one field when its own bit, 0x10 or 0x20 is set; for example, a
    // nameError change alone sets 0x2, so only the 0x32 block runs.
    if ((dirtyFlags & 0x37L) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {

                if (listModel != null) {
                  // read listModel.name
                  listModelName = listModel.name;
                }
                // Moves the slot-0 observer onto the current name field, so changes to it reach
                // onChangeListModelName even after the list model is replaced.
                updateRegistration(0, listModelName);


                if (listModelName != null) {
                  // read listModel.name.get()
                  listModelNameJavaLangString = listModelName.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (listModel != null) {
                  // read listModel.nameError
                  listModelNameError = listModel.nameError;
                }
                updateRegistration(1, listModelNameError);


                if (listModelNameError != null) {
                  // read listModel.nameError.get()
                  listModelNameErrorJavaLangStringNull = listModelNameError.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (listModel != null) {
                  // read listModel.contentVisible
                  listModelContentVisible = listModel.contentVisible;
                }
                updateRegistration(2, listModelContentVisible);


                if (listModelContentVisible != null) {
                  // read listModel.contentVisible.get()
                  androidxDatabindingViewDataBindingSafeUnboxListModelContentVisible = listModelContentVisible.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxListModelContentVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read listModel.contentVisible.get() ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxListModelContentVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxListModelContentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x32L) != 0) {

        BindingAdapters.setErrorText(this.inputLayout, listModelNameErrorJavaLangStringNull);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        this.button.setOnClickListener(viewModelOnButtonClickAndroidViewViewOnClickListener);
        this.restoreButton.setOnClickListener(viewModelOnRestoreButtonClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // TextViewBindingAdapter.setText skips text equal to what is already shown, which keeps a
        // model write from the watcher from resetting the user's edit.
        TextViewBindingAdapter.setText(this.nameEditText, listModelNameJavaLangString);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // The watcher is attached only on a full rebind, not on every pass.
        TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // A false flag or a missing list model gives GONE, so the layout takes no space instead of
        // merely being hidden.
        this.contentLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListModelContentVisibleViewVISIBLEViewGONE);
    }
  }
  // Listener Stub Implementations
  public static final class SubmitClickListener implements android.view.View.OnClickListener{
    /**
     * Only assigned from a non-null view model before the listener is attached; onClick reads it
     * without a null check.
     */
    public CompanyProfileViewModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      FormState form = this.value.formState;
      ObservableField<String> name = form.name;
      // TextUtils.isEmpty treats null and an empty string alike, so a name never typed fails here.
      boolean empty = TextUtils.isEmpty(name.get());
      boolean valid = true;
      ObservableField<String> nameError = form.nameError;
      if (empty) {
        nameError.set("Please enter valid business name");
        valid = false;
      } else {
        List<String> existingNames = form.existingNames;
        // A null or empty list skips the duplicate check. Example: existing ["Blue Cafe"] and
        // input " blue cafe " trims to "blue cafe", matches ignoring case, sets the message and
        // stops the save.
        if (existingNames != null && existingNames.size() > 0) {
          String trimmedName = name.get().trim();
          // the business name must not match an existing one, ignoring case
          for (String existingName : form.existingNames) {
            if (!TextUtils.isEmpty(existingName) && existingName.equalsIgnoreCase(trimmedName)) {
              nameError.set("This business name already present. Please enter unique business name");
              valid = false;
              break;
            }
          }
        }
      }
      // The save runs on the shared executor, so onClick returns without waiting for it.
      if (valid) {
        FormState.SaveTask task = form.new SaveTask();
        BackgroundExecutor.executor.submit(task);
      }
    }
  }
  public static final class AddClickListener implements android.view.View.OnClickListener{
    public CompanyProfileViewModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      // Like the submit listener, value must be set before a click.
      Navigator.openBackup(this.value.screen);
    }
  }
  /**
   * Fires on each text change of nameEditText and copies the text into listModel.name; nothing is
   * written when the list model or its name field is null.
   */
  public final InverseBindingListener nameEditTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of listModel.name.get()
      //         is listModel.name.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEditText);
      // localize variables for thread safety
      // listModel
      FormState listModel = mListModel;
      // listModel.name
      androidx.databinding.ObservableField<java.lang.String> listModelName = null;
      // listModel != null
      boolean listModelJavaLangObjectNull = false;
      // listModel.name != null
      boolean listModelNameJavaLangObjectNull1 = false;



      listModelJavaLangObjectNull = (listModel) != (null);
      if (listModelJavaLangObjectNull) {



        listModelName = listModel.name;

        listModelNameJavaLangObjectNull1 = (listModelName) != (null);
        if (listModelNameJavaLangObjectNull1) {




          // This set triggers onChangeListModelName, which marks 0x1; the rebind then finds the
          // text unchanged and leaves the field alone.
          listModelName.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
}
