/*
 * Declares an abstract data-binding base that keeps the navigation drawer's six views as final
 * references and exposes a bindable DashboardState model. setModel is left abstract, so a subclass
 * decides how a new model reaches these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.lanvevan.sharedcode.widgets.CircleImageView;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.tabs.TabLayout;

import app.dashboard.DashboardState;

public abstract class NavigationDrawerBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final CustomImageView menuIcon;
  @NonNull
  public final CircleImageView profileImage;
  @NonNull
  public final CustomTextView headerText;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final DrawerLayout drawerLayout;

  @Bindable
  public DashboardState model;

  public NavigationDrawerBinding(Object _bindingComponent, View _root, CustomTextView headerText,
      CircleImageView profileImage, DrawerLayout drawerLayout, CustomImageView menuIcon,
      TabLayout tabLayout, ViewPager viewPager
      ) {
    // The 2 is the local field count given to ViewDataBinding, so the binding can track up to two
    // registered observable fields.
    super(_bindingComponent, _root, 2);
    this.headerText = headerText;
    this.profileImage = profileImage;
    this.drawerLayout = drawerLayout;
    this.menuIcon = menuIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable DashboardState model);

}
