package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import category.ui.CategoryItem;

/**
 * Binding for a category header with two images and a title, bound to one item.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView firstImage;

  @NonNull
  public final CustomImageView secondImage;

  @NonNull
  public final CustomTextView titleText;

  @Bindable
  public CategoryItem item;

  /**
   * Unlike the other bindings, the root comes first and the binding component last.
   */
  public HeaderItemBinding(View _root, CustomImageView firstImage, CustomImageView secondImage,
      CustomTextView titleText, Object _bindingComponent) {
    // Room for one observed field.
    super(_bindingComponent, _root, 1);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }
}
