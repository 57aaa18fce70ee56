/*
 * Adapter for the staff screen that pairs each of four list item classes with its layout resource;
 * the map is filled once in the constructor and handed to BaseAdapter through getLayoutMap.
 */
package app.attendance;

import app.base.BaseAdapter;
import app.base.ListItem;
import app.forms.EmptyItem;

import com.lanvevan.myproject.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class ItemTypeAdapter extends BaseAdapter {
    public final HashMap<Class<?>, Integer> layoutByType = new HashMap<>();

    public ItemTypeAdapter(ArrayList<ListItem> data) {
        super(data);

        layoutByType.put(DatePickerState.class, R.layout.staff_date_item);
        layoutByType.put(BulkAttendanceViewModel.class, R.layout.staff_bulk_attendance_item);
        layoutByType.put(StaffItemViewModel.class, R.layout.staff_item);
        layoutByType.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public final HashMap<Class<?>, Integer> getLayoutMap() {
        return layoutByType;
    }
}
