/*
 * Base binding with no view references, only a bindable BulkAttendanceViewModel and one observable
 * slot reserved for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.attendance.BulkAttendanceViewModel;

public abstract class DetailBinding3 extends ViewDataBinding {

    @Bindable
    public BulkAttendanceViewModel detailViewModel;

    public DetailBinding3(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }


}
