package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.attendance.StaffItemViewModel;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

/**
 * Base of the daily attendance row (staff_item): the status text, the add button and the name,
 * bound to a StaffItemViewModel.
 */
public abstract class AttendanceBindingBase extends ViewDataBinding {
    @Bindable
    public StaffItemViewModel viewModel;
    @NonNull
    public final CustomTextView statusText;
    @NonNull
    public final CustomImageView addButton;
    @NonNull
    public final CustomTextView nameText;

    public AttendanceBindingBase(Object _bindingComponent, View _root, CustomTextView statusText,
            CustomImageView addButton, CustomTextView nameText) {
        // Three observable slots: the row's attendance type, staff and status label.
        super(_bindingComponent, _root, 3);
        this.statusText = statusText;
        this.addButton = addButton;
        this.nameText = nameText;
    }
}
