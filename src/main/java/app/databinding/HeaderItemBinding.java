/*
 * Declares the views and bindable item of a category row, leaving to a concrete subclass how the
 * item's values reach those views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import category.ui.CategoryItem;

/**
 * Binding for a category row: its name, an edit and a delete icon, bound to one item.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView txtDelete;

  @NonNull
  public final CustomImageView txtIcon;

  @NonNull
  public final CustomTextView categoryText;

  @Bindable
  public CategoryItem item;

  public HeaderItemBinding(View _root, CustomImageView txtDelete, CustomImageView txtIcon,
      CustomTextView categoryText, Object _bindingComponent) {
    // The 1 passed up lets the binding watch a single observable field at a time.
    super(_bindingComponent, _root, 1);
    this.txtDelete = txtDelete;
    this.txtIcon = txtIcon;
    this.categoryText = categoryText;
  }
}
