/*
 * Abstract binding that holds a bindable attendance summary model and reserves seven
 * observable-field slots for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import attendance.report.AttendanceSummaryViewModel;

public abstract class SettingsBindingBase extends ViewDataBinding {
    @Bindable
    public AttendanceSummaryViewModel model;

    public SettingsBindingBase(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 7);
    }
}
