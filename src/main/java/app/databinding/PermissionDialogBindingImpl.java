/*
 * Binds a permission prompt dialog to a PermissionDialogViewModel and wires its two buttons. A new
 * view model, or a change to one of its three observable fields (icon, message, button text), sets
 * a bit in dirtyFlags and requests a rebind. executeBindings takes and clears the bits, rereads
 * only what changed and updates the icon, message, button label and click handlers. The grant
 * handler either opens the app's settings page or requests a permission set chosen by the model's
 * permissionType, while the cancel handler reports a denial; both dismiss the dialog first.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.ui.base.BaseActivity;
import app.permission.PermissionDialogViewModel;

public final class PermissionDialogBindingImpl extends PermissionDialogBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Views without binding expressions are found by id and placed in slots 5 to 7 of the bindings
    // array.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.imageLayout, 5);
    VIEW_IDS.put(R.id.dividerOne, 6);
    VIEW_IDS.put(R.id.requiredPermission, 7);
  }

  /**
   * Created on the first bind with a non-null view model and reused afterwards; only its value is
   * replaced.
   */
  @Nullable
  public PermissionClickListener permissionListener;

  @Nullable
  public DismissClickListener dismissListener;

  // variables
  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final CustomImageView iconView;

  public PermissionDialogBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Eight slots: 0 to 4 are found by binding tag, with the root at 0 and the icon at 1, and 5 to
    // 7 through VIEW_IDS.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  private PermissionDialogBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (CustomTextView) bindings[3], (CustomTextView) bindings[2],
        (CustomTextView) bindings[4]);
    View dividerOne = (View) bindings[6];
    ConstraintLayout imageLayout = (ConstraintLayout) bindings[5];
    CustomTextView requiredPermission = (CustomTextView) bindings[7];
    this.grantButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.iconView = (CustomImageView) bindings[1];
    this.iconView.setTag(null);
    this.messageView.setTag(null);
    this.cancelButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 belongs to every mask in executeBindings, so this alone reruns every read and
      // every view write.
      dirtyFlags = 0x10L;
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
    // Only variable id 3 is recognised, and it goes through setViewModel so the flag and
    // notification steps live in one place.
    if (3 == variableId) {
      setViewModel((PermissionDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PermissionDialogViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Setting 0x8 makes the next pass reread all three fields from the new model and register on
      // its observables in place of the old model's.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls in executeBindings: 0 icon, 1 message, 2 button
    // text; other slots report nothing changed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIconResId((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelMessageText((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIconResId(ObservableField<Integer> ViewModelIconResId,
      int fieldId) {
    // Only a whole-value change, reported with field id 0, marks the icon dirty.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessageText(ObservableField<String> ViewModelMessageText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonText(ObservableField<String> ViewModelButtonText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copy-then-clear under the lock means a field change arriving mid-pass leaves its bit for the
    // next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Integer viewModelIconResIdGet = null;
    PermissionDialogViewModel viewModel = this.viewModel;
    PermissionClickListener viewModelPermissionListener = null;
    DismissClickListener viewModelDismissListener = null;
    String viewModelMessageTextGet = null;
    String viewModelButtonTextGet = null;
    ObservableField<Integer> viewModelIconResId = null;
    ObservableField<String> viewModelMessageText = null;
    ObservableField<String> viewModelButtonText = null;

    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
          // read viewModel != null ? viewModel.iconResId : null
          viewModelIconResId = ((viewModel != null) ? viewModel.iconResId : null);
          updateRegistration(0, viewModelIconResId);

          if (viewModelIconResId != null) {
            // read viewModel.iconResId.get()
            viewModelIconResIdGet = viewModelIconResId.get();
          }
        }
        // Listeners depend only on the model reference, so they are refreshed on 0x8 or 0x10; with
        // a null model both stay null and the buttons lose their click handlers below.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            // listeners are created once and then reused with the current view model
            viewModelPermissionListener = this.permissionListener;
            if (viewModelPermissionListener == null) {
              viewModelPermissionListener = new PermissionClickListener();
              this.permissionListener = viewModelPermissionListener;
            }
            viewModelPermissionListener.value = viewModel;
            viewModelDismissListener = this.dismissListener;
            if (viewModelDismissListener == null) {
              viewModelDismissListener = new DismissClickListener();
              this.dismissListener = viewModelDismissListener;
            }
            viewModelDismissListener.value = viewModel;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          // read viewModel != null ? viewModel.messageText : null
          viewModelMessageText = ((viewModel != null) ? viewModel.messageText : null);
          updateRegistration(1, viewModelMessageText);

          if (viewModelMessageText != null) {
            // read viewModel.messageText.get()
            viewModelMessageTextGet = viewModelMessageText.get();
          }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
          // read viewModel != null ? viewModel.buttonText : null
          viewModelButtonText = ((viewModel != null) ? viewModel.buttonText : null);
          updateRegistration(2, viewModelButtonText);

          if (viewModelButtonText != null) {
            // read viewModel.buttonText.get()
            viewModelButtonTextGet = viewModelButtonText.get();
          }
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.grantButton.setOnClickListener(viewModelPermissionListener);
      this.cancelButton.setOnClickListener(viewModelDismissListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.grantButton, viewModelButtonTextGet);
    }
    // For instance, an icon change sets 0x1: 0x1 & 0x19 is nonzero, so the icon is reread and set
    // here, while 0x1 & 0x1a and 0x1 & 0x1c are 0 and both texts stay as they are.
    if ((dirtyFlags & 0x19L) != 0) {
      // A null icon value, or a null model, leaves the previously shown image in place instead of
      // clearing it.
      if (viewModelIconResIdGet != null) {
        this.iconView.setImageResource(viewModelIconResIdGet);
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.messageView, viewModelMessageTextGet);
    }
  }

  /**
   * Cancel handler: it dismisses the dialog before telling the model's listener that the
   * permission was denied.
   */
  public static final class DismissClickListener implements View.OnClickListener {
    public PermissionDialogViewModel value;

    @Override
    public void onClick(View view) {
      PermissionDialogViewModel viewModel = value;
      viewModel.dialog.dismiss();
      viewModel.listener.onPermissionDenied();
    }
  }

  public static final class PermissionClickListener implements View.OnClickListener {
    public PermissionDialogViewModel value;

    @Override
    public void onClick(View view) {
      PermissionDialogViewModel viewModel = value;
      // The dialog is closed first in both branches, so the settings page or the system permission
      // prompt appears without it.
      viewModel.dialog.dismiss();
      boolean openSettings = viewModel.openSettings;
      BaseActivity activity = viewModel.activity;
      if (openSettings) {
        // send the user to this app's system settings page
        Intent intent = new Intent();
        // Targets this package's details page in system settings; NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep that page out of the back stack and the recent-apps list, and
        // its outcome returns to the activity under request code 113.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivityForResult(intent, 113);
      } else {
        // permissionType picks the request: 1 asks for fine and coarse location together, 2 for
        // reading contacts, 3 for the camera, and any other value requests nothing. All three come
        // back to the activity under the same code 111.
        int permissionType = viewModel.permissionType;
        if (permissionType == 1) {
          ActivityCompat.requestPermissions(activity,
              new String[]{"android.permission.ACCESS_FINE_LOCATION",
              "android.permission.ACCESS_COARSE_LOCATION"}, 111);
        } else if (permissionType == 2) {
          ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CONTACTS"}, 111);
        } else if (permissionType == 3) {
          ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 111);
        }
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.iconResId
      flag 1 (0x2L): viewModel.messageText
      flag 2 (0x4L): viewModel.buttonText
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
