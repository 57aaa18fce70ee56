/*
 * Abstract data-binding base for a tabbed screen: it holds references to the screen's navigation,
 * tab, pager and action-button views and a bindable BackupHelper value, which subclasses accept by
 * implementing setScreenState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ui.BackupHelper;

public abstract class TabsScreenBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView backButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CustomImageView logo;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Kept on the base so subclasses can read it while binding; setScreenState is the declared way
   * to change it.
   */
  @Bindable
  public BackupHelper screenState;

  public TabsScreenBinding(Object _bindingComponent, View _root,
      CustomImageView backButton, CoordinatorLayout coordinator, CustomImageView logo,
      MaterialButton firstButton, MaterialButton secondButton, TabLayout tabs, Toolbar toolbar,
      ViewPager viewPager) {
    // Zero observable fields: this binding registers no watched values of its own.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.coordinator = coordinator;
    this.logo = logo;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setScreenState(@Nullable BackupHelper screenState);
}
