/*
 * Keeps the dashboard's drawer header in step with a DashboardState: the company name goes into
 * headerText and the logo into profileImage. setModel, or a change reported by the name or logo
 * field, only sets dirty bits and requests a rebind. executeBindings then takes the bits,
 * re-registers and reads just the affected fields, and updates the two views. A missing logo falls
 * back to the drawable the image view held when the binding was built.
 */
package databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CircleImageView;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.tabs.TabLayout;

import app.dashboard.DashboardState;

/**
 * Binding of activity_dashboard: the header shows the current company's name and logo from the
 * DashboardState. Dirty bits: 0x1 model.name, 0x2 model.logo, 0x4 model replaced, 0x8 full
 * rebind.
 */
public final class CacheDatabase extends app.databinding.NavigationDrawerBinding {

  /**
   * mapBindings uses this map to put the four views found by id into slots 3 to 6.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menuIcon, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
    sViewsWithIds.put(R.id.drawerContainer, 6);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the full-rebind
   * bit 0x8.
   */
  public long dirtyFlags = -1L;

  private final Drawable profileImagePlaceholder;

  public CacheDatabase(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Seven slots: 0 the drawer root, 1 logo, 2 name, 3 to 6 the views found by id.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CacheDatabase(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (CustomTextView) bindings[2]
        , (CircleImageView) bindings[1]
        , (DrawerLayout) bindings[0]
        , (CustomImageView) bindings[3]
        , (TabLayout) bindings[4]
        , (ViewPager) bindings[5]
        );
    FrameLayout drawerContainer = (FrameLayout) bindings[6];
    this.drawerLayout.setTag(null);
    this.headerText.setTag(null);
    this.profileImage.setTag(null);
    // Captured before any binding runs, so the layout's own drawable survives later setImageBitmap
    // calls and can be restored.
    this.profileImagePlaceholder = this.profileImage.getDrawable();
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of both masks in executeBindings, so the name and the logo are both read and
      // shown.
      dirtyFlags = 0x8L;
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
    // Id 3 is the one setModel sends with notifyPropertyChanged; any other id returns false.
    if (3 == variableId) {
      setModel((DashboardState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable DashboardState model) {
    this.model = model;
    synchronized(this) {
      // 0x4 is part of both masks, so a new state re-registers and re-reads both name and logo.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // ObservableField reports its changes with field id 0.
    if (fieldId != 0) {
      return false;
    }
    // Local ids 0 and 1 are the slots that executeBindings registers for name and logo.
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
    DashboardState model = this.model;
    String modelNameGet = null;
    Bitmap modelLogoGet = null;

    // 0xd is 0x8 | 0x4 | 0x1 and 0xe is 0x8 | 0x4 | 0x2. A logo change sets only 0x2, so the name
    // blocks are skipped and headerText is left as it is.
    if ((dirtyFlags & 0xdL) != 0) {
      // read model.name
      ObservableField<String> modelName = (model != null) ? model.name : null;
      // With a null model the registration is cleared, and the name stays null, which empties the
      // header text.
      updateRegistration(0, modelName);
      if (modelName != null) {
        modelNameGet = modelName.get();
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // read model.logo
      ObservableField<Bitmap> modelLogo = (model != null) ? model.logo : null;
      updateRegistration(1, modelLogo);
      if (modelLogo != null) {
        modelLogoGet = modelLogo.get();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.headerText, modelNameGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Without a logo the layout's placeholder is shown.
      if (modelLogoGet != null) {
        this.profileImage.setImageBitmap(modelLogoGet);
      } else {
        this.profileImage.setImageDrawable(profileImagePlaceholder);
      }
    }
  }
}
