/*
 * Seven bindable holiday values, one per slot, that SaveStaffTask joins into a comma-separated
 * string in slot order and StaffLoader splits back into the same slots. Slots 0 to 5 start at 2
 * and slot 6 starts at 1.
 */
package app.staff.form;

import androidx.databinding.ObservableField;

public final class HolidayFields {
    public final ObservableField<Integer> holiday0 = new ObservableField<>(2);
    public final ObservableField<Integer> holiday1 = new ObservableField<>(2);
    public final ObservableField<Integer> holiday2 = new ObservableField<>(2);
    public final ObservableField<Integer> holiday3 = new ObservableField<>(2);
    public final ObservableField<Integer> holiday4 = new ObservableField<>(2);
    public final ObservableField<Integer> holiday5 = new ObservableField<>(2);
    public final ObservableField<Integer> holiday6 = new ObservableField<>(1);
}
