package app.attendance;

import app.base.BaseAdapter;
import app.base.ListItem;
import app.forms.EmptyItem;

import com.lanvevan.myproject.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of the staff attendance tab: the month header, one row per day and the trailing EmptyItem.
 */
public final class AttendanceListAdapter extends BaseAdapter {
    public final HashMap<Class<?>, Integer> layoutMap = new HashMap<>();

    public AttendanceListAdapter(ArrayList<ListItem> items) {
        super(items);
        layoutMap.put(CounterModel.class, R.layout.employee_attendance_date_item);
        layoutMap.put(AttendanceViewModel.class, R.layout.employee_attendance_item);
        layoutMap.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public final HashMap<Class<?>, Integer> getLayoutMap() {
        return layoutMap;
    }
}
