/*
 * Fills the drawer header from a NavigationDrawerPresenter. Three observable strings, read through
 * its getters, feed the avatar, the name and the sign-in label, and each has its own dirty bit.
 * Replacing the presenter also re-points one reused click listener on the label. On a tap, that
 * listener checks GoogleSignIn for the last signed-in account at that moment and chooses its
 * action from the result.
 */
package databinding;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.action.Navigator;
import app.home.NavigationDrawerPresenter;

/**
 * Binding of fragment_navigation_drawer: the account photo, name and sign-in/out label of the
 * NavigationDrawerPresenter. A tap on the label signs out when an account is linked, else opens
 * the backup screen, where the Google Drive account is linked. Dirty bits: 0x1 photoUrl,
 * 0x2 displayName, 0x4 signInLabel, 0x8 presenter replaced, 0x10 full rebind.
 */
public final class NavigationDrawerBinding extends app.databinding.DetailBinding2 {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 4 is the list, found by its id because it has no binding expression.
    sViewsWithIds.put(R.id.list, 4);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final CustomTextView signInText;

  // listeners
  public SignInClickListener signInClickListener;

  public long dirtyFlags = -1L;

  public NavigationDrawerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Five slots: 0 root, 1 avatar, 2 name, 3 sign-in label, 4 the list found by id.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private NavigationDrawerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 2 becomes nameText, slot 1 avatar and slot 4 the list in the superclass.
    super(bindingComponent, root, (CustomTextView) bindings[2]
        , (ShapeableImageView) bindings[1]
        , (RecyclerView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatar.setTag(null);
    this.nameText.setTag(null);
    this.signInText = (CustomTextView) bindings[3];
    this.signInText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 falls in all four masks below (0x19, 0x1a, 0x1c, 0x18), so every view and the
      // listener are refreshed.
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
    // Only variable id 3 maps to the presenter; any other id returns false.
    if (3 == variableId) {
      setDetail((NavigationDrawerPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetail(@Nullable NavigationDrawerPresenter detail) {
    this.detail = detail;
    synchronized(this) {
      // 0x8 also falls in every mask, so a new presenter makes the next pass re-read and
      // re-register all three strings.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0, 1 and 2 are the registrations for photoUrl, displayName and signInLabel made
    // in executeBindings.
    if (fieldId != 0) {
      return false;
    }
    switch (localFieldId) {
      case 0 :
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      case 1 :
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      case 2 :
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps a change that arrives during the pass for the
      // next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NavigationDrawerPresenter detail = this.detail;
    String photoUrlGet = null;
    String displayNameGet = null;
    String signInLabelGet = null;
    SignInClickListener clickListener = null;

    // 0x19 covers photoUrl, presenter and full rebind. Example: a displayName change sets 0x2; 0x2
    // & 0x19 is 0, so the avatar is not reloaded.
    if ((dirtyFlags & 0x19L) != 0) {
      // read detail.photoUrl
      ObservableField<String> photoUrl = (detail != null) ? detail.getPhotoUrl() : null;
      updateRegistration(0, photoUrl);
      if (photoUrl != null) {
        photoUrlGet = photoUrl.get();
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // read detail.displayName
      ObservableField<String> displayName = (detail != null) ? detail.getDisplayName() : null;
      updateRegistration(1, displayName);
      if (displayName != null) {
        displayNameGet = displayName.get();
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // read detail.signInLabel
      ObservableField<String> signInLabel = (detail != null) ? detail.getSignInLabel() : null;
      updateRegistration(2, signInLabel);
      if (signInLabel != null) {
        signInLabelGet = signInLabel.get();
      }
    }
    // Without a presenter the listener stays null, which removes the label's click listener below.
    if ((dirtyFlags & 0x18L) != 0 && detail != null) {
      clickListener = this.signInClickListener;
      if (clickListener == null) {
        clickListener = new SignInClickListener();
        this.signInClickListener = clickListener;
      }
      clickListener.value = detail;
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // No photo shows the placeholder; a photo is fetched from its address.
      if (TextUtils.isEmpty(photoUrlGet)) {
        this.avatar.setImageResource(R.drawable.screens_ic_account);
      } else {
        // Glide shows the same placeholder while it loads the photo.
        Glide.with(this.avatar).load(photoUrlGet).placeholder(R.drawable.screens_ic_account).into(this.avatar);
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.nameText, displayNameGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.signInText, signInLabelGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.signInText.setOnClickListener(clickListener);
    }
  }

  public static final class SignInClickListener implements View.OnClickListener {
    public NavigationDrawerPresenter value;

    @Override
    public void onClick(View view) {
      // value is the presenter that was current at the last rebind with one, since it is never
      // reset to null.
      NavigationDrawerPresenter presenter = this.value;
      Activity activity = presenter.getActivity();
      // Linked: sign out. Not linked: the backup screen links the Google Drive account.
      if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
        // SignOutRunnable is an inner class of the presenter, so it is created on this presenter
        // instance and run at once on the calling thread.
        presenter.new SignOutRunnable().run();
      } else {
        Navigator.openBackup(activity);
      }
    }
  }
}
