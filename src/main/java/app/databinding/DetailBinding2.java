/*
 * Abstract data-binding base for a detail screen holding a name text, an avatar image and a
 * RecyclerView list plus a bindable NavigationDrawerPresenter, which subclasses accept by
 * implementing setDetail.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

import app.home.NavigationDrawerPresenter;

public abstract class DetailBinding2 extends ViewDataBinding {
  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final RecyclerView list;

  @Bindable
  public NavigationDrawerPresenter detail;

  public DetailBinding2(Object _bindingComponent, View _root,
      CustomTextView nameText, ShapeableImageView avatar, RecyclerView list) {
    // Passes 3 as the number of observable fields this binding may watch at once.
    super(_bindingComponent, _root, 3);
    this.nameText = nameText;
    this.avatar = avatar;
    this.list = list;
  }

  public abstract void setDetail(@Nullable NavigationDrawerPresenter detail);
}
