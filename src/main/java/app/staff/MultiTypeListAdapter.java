/*
 * Adapter that picks each row's layout by the item's class. View type 1 maps task detail items to
 * the task row, and any other type maps staff counter items to the staff selection row. Both map
 * empty items to the shared empty row.
 */
package app.staff;

import com.lanvevan.myproject.R;

import app.base.BaseAdapter;
import app.forms.EmptyItem;
import app.task.view.TaskDetailViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class MultiTypeListAdapter extends BaseAdapter {

    public final HashMap layoutMap;
    public final int viewType;
    public MultiTypeListAdapter(ArrayList items, int viewType) {
        super(items);
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                layoutMap = new HashMap();
                layoutMap.put(TaskDetailViewModel.class, R.layout.task_item);
                layoutMap.put(EmptyItem.class, R.layout.empty_item);
                break;
            default:
                layoutMap = new HashMap();
                layoutMap.put(StaffTeamCounter.class, R.layout.select_staff_item);
                layoutMap.put(EmptyItem.class, R.layout.empty_item);
        }
    }
    @Override
    public HashMap getLayoutMap() {
        return layoutMap;
    }
}
