/*
 * Abstract base binding holding a bindable attendance day item view model, with five observable
 * slots reserved for the generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import attendance.report.AttendanceDayItemViewModel;

public abstract class ItemBinding extends ViewDataBinding {
    @Bindable
    public AttendanceDayItemViewModel viewModel;

    public ItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 5);
    }
}
