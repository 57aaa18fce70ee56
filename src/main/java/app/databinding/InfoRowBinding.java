/*
 * Declares a row layout's label, icon and container views and an AttendanceViewModel variable for
 * a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.attendance.AttendanceViewModel;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

/**
 * Holds only final view references and the item field; all binding logic lives in a concrete
 * subclass.
 */
public abstract class InfoRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CustomTextView label;
    @NonNull
    public final CustomImageView icon;
    @NonNull
    public final LinearLayout container;
    // variables
    @Bindable
    public AttendanceViewModel item;

    /**
     * Arguments come as label, icon, container. item has no setter in this class.
     */
    public InfoRowBinding(Object _bindingComponent, View _root
            , CustomTextView label
            , CustomImageView icon
            , LinearLayout container
    ) {
        // Five observable-field slots are reserved for the subclass.
        super(_bindingComponent, _root, 5);
        this.label = label;
        this.icon = icon;
        this.container = container;
    }
}
