/*
 * Binds the main screen layout. The constructor maps six views, two by binding tag and four by id
 * through VIEW_IDS, then requests a first bind. The only bound value is the version text, written
 * when the invalidate-all bit is set. No observable field is ever registered, so onFieldChange
 * never reports a change and only invalidateAll causes binding work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.appbar.MaterialToolbar;

import app.forms.ManageProjectViewModel;

public final class MainBindingImpl extends MainBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Views without binding expressions are found by resource id; each id maps to its slot in the
    // bindings array, for example the toolbar to index 2.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.toolbar, 2);
    VIEW_IDS.put(R.id.recyclerView, 3);
    VIEW_IDS.put(R.id.bottomLayout, 4);
    VIEW_IDS.put(R.id.logo, 5);
  }

  // variables
  public long dirtyFlags = -1L;

  public MainBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The array has 6 slots: 0 is the root layout, 1 the version text found by its tag, and 2 to 5
    // the views listed in VIEW_IDS.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private MainBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[3]
        , (MaterialToolbar) bindings[2]
        , (CustomTextView) bindings[1]
        );
    ConstraintLayout bottomLayout = (ConstraintLayout) bindings[4];
    CustomImageView logo = (CustomImageView) bindings[5];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.versionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void onBind() {}

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the only bit executeBindings tests, so this is the sole way the version text
      // gets written.
      dirtyFlags = 0x2L;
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
      // the variable is accepted but not used by this layout
      ManageProjectViewModel viewModel = (ManageProjectViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // After the first pass the flags are 0, so later rebinds skip the text unless invalidateAll
    // runs again.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setText(this.versionText, "v1.0.4");
    }
  }
}
