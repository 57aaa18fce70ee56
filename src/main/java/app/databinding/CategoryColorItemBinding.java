package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanvevan.sharedcode.widgets.CustomImageView;

import app.colors.ColorItem;

/**
 * Binding of category_color_item, one colour of a colour list: the swatch and the check mark of
 * the selected colour.
 */
public abstract class CategoryColorItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView colorCard;
  @NonNull
  public final CustomImageView checkImage;

  @Bindable
  public ColorItem item;

  public CategoryColorItemBinding(Object _bindingComponent, View _root, MaterialCardView colorCard,
      CustomImageView checkImage) {
    // Four observed fields: colorHex, colorType, selected and visible.
    super(_bindingComponent, _root, 4);
    this.colorCard = colorCard;
    this.checkImage = checkImage;
  }

  public abstract void setItem(@Nullable ColorItem item);
}
