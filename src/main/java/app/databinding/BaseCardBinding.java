/*
 * Abstract data-binding holder for a card layout. It keeps final references to an icon, an action
 * icon, a title, a list and that list's pull-to-refresh container. It also holds a bindable
 * AttendanceReportViewModel, which concrete subclasses push into those views through setData.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import attendance.report.AttendanceReportViewModel;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

public abstract class BaseCardBinding extends ViewDataBinding {

    @Bindable
    public AttendanceReportViewModel data;

    @NonNull
    public final CustomImageView imageView;
    @NonNull
    public final CustomImageView actionImageView;
    @NonNull
    public final CustomTextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public BaseCardBinding(Object _bindingComponent, View _root,
        CustomImageView imageView,
        CustomImageView actionImageView,
        CustomTextView titleView,
        RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefresh) {
        // The 2 passed to ViewDataBinding reserves two local observable-field slots for
        // subclasses' updateRegistration calls. The view references are assigned once here and,
        // being final, never change.
        super(_bindingComponent, _root, 2);        this.imageView = imageView;
        this.actionImageView = actionImageView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setData(@Nullable AttendanceReportViewModel data);
}
