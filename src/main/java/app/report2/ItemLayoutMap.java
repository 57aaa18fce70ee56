/*
 * Adapter for the report list that pairs each item class it can show with a layout resource id,
 * and hands that table out through getLayoutMap.
 */
package app.report2;

import com.lanvevan.myproject.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.base.BaseAdapter;
import app.base.ListItem;
import app.forms.EmptyItem;
import app.task.view.TaskDetailViewModel;

public final class ItemLayoutMap extends BaseAdapter {

    public final HashMap layoutMap;

    public ItemLayoutMap(ArrayList<ListItem> items) {
        super(items);
        // Keys are exact item classes: the report header, a task detail and the empty item.
        layoutMap = new HashMap();
        layoutMap.put(ReportHeaderPresenter.class, R.layout.project_report_date_range_item);
        layoutMap.put(TaskDetailViewModel.class, R.layout.task_item);
        layoutMap.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public HashMap getLayoutMap() {
        return layoutMap;
    }
}
