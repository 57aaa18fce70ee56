/*
 * Abstract base exposing a bindable SearchState item; setItem is left to subclasses, and the super
 * call reserves four local-field slots for observed values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.forms.SearchState;

public abstract class ItemDetailBinding extends ViewDataBinding {

  @Bindable
  public SearchState item;

  public ItemDetailBinding(Object index, View root) {
    super(index, root, 4);
  }

  public abstract void setItem(@Nullable SearchState item);
}
