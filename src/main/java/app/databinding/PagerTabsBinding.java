/*
 * Declares the views of a tab-and-pager layout, with three image views and a bindable
 * AttendanceViewModel2. setModel is left abstract, so a subclass must store the model and schedule
 * the rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.tabs.TabLayout;

import attendance.AttendanceViewModel2;

public abstract class PagerTabsBinding extends ViewDataBinding {

    @Bindable
    public AttendanceViewModel2 mModel;
    @NonNull
    public final CustomImageView firstImage;
    @NonNull
    public final CustomImageView secondImage;
    @NonNull
    public final CustomImageView thirdImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager pager;


    public PagerTabsBinding(Object bindingComponent, View view,
                           CustomImageView firstImage,
                           CustomImageView secondImage,
                           CustomImageView thirdImage,
                           TabLayout tabLayout, ViewPager pager) {
        // The 3 is the number of observable-field slots ViewDataBinding sets aside for this
        // binding.
        super(bindingComponent, view, 3);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    public abstract void setModel(@Nullable AttendanceViewModel2 model);

}
