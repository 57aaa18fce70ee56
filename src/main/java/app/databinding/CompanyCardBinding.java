/*
 * Abstract data-binding base for a company card: it holds the card's title text, avatar and badge
 * views and the bindable view model that a concrete subclass reads when it rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CircleImageView;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import company.CompanyViewModel;

public abstract class CompanyCardBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CustomImageView badge;

  @Bindable
  public CompanyViewModel viewModel;

  public CompanyCardBinding(Object _bindingComponent, View _root,
      CustomTextView titleText, CircleImageView avatar, CustomImageView badge) {
    // The 3 passed up is how many observable fields the binding may watch at once, matching the
    // view model's company, avatar and title slots used by the subclass.
    super(_bindingComponent, _root, 3);
    this.titleText = titleText;
    this.avatar = avatar;
    this.badge = badge;
  }
}
