package app.dialog;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ObservableField;

import app.datastore.PreferenceStore;
import app.filter.FilterCallback;

/**
 * Model of the employee filter sheet (employee_filter_dialog): the sort order picked (1 newest
 * date first, 2 name A-Z, 3 name Z-A, 4 oldest date first), starting from the saved one; Apply
 * saves it, tells callback and closes dialog.
 */
public final class FilterDialogCallback {
    public final AppCompatDialog dialog;
    public final FilterCallback callback;
    public final ObservableField<Integer> filter = new ObservableField<>();

    public FilterDialogCallback(AppCompatDialog dialog, FilterCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
        filter.set(PreferenceStore.preferences.getInt("employeeFilter", 1));
    }
}
