package app.attendance;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import app.base.ListItem;

/**
 * Month header of the staff attendance tab (employee_attendance_date_item): its arrows move
 * currentMonth (0-based, as Calendar) and ask callback, the AttendanceListFragment, to load that
 * month. caption shows the month, e.g. "March 2024".
 */
public final class CounterModel implements ListItem {
    public final Fragment callback;
    public final ObservableField<String> caption = new ObservableField<>();
    public int currentMonth;
    public int currentYear;

    public CounterModel(Fragment callback, int currentMonth, int currentYear) {
        this.callback = callback;
        this.currentMonth = currentMonth;
        this.currentYear = currentYear;
    }
}
