/*
 * Provides an empty binding for a layout with a single root view. mapBindings fills one slot, the
 * root, and its tag is cleared before the root tag is set. The dirty state is one bit, which
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of select_company_dialog. The mapper lists this layout, but no screen inflates it and
 * nothing in it is bound, so its variable is taken and dropped.
 */
public final class SelectCompanyDialogBinding extends ViewDataBinding {

  /**
   * This starts at -1 and is replaced by 0x1 in the constructor's invalidateAll call.
   */
  public long dirtyFlags = -1L;

  public SelectCompanyDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private SelectCompanyDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
    // Id 3 is reported as handled, so a generic setVariable call succeeds, but the value is
    // neither stored nor bound.
    return 3 == variableId;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass has nothing to bind, so it only clears the pending state that hasPendingBindings
      // checks.
      dirtyFlags = 0;
    }
  }
}
