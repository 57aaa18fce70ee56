package app.moduleview;

import com.lanvevan.myproject.R;

import java.util.HashMap;
import java.util.List;

import app.base.BaseAdapter;
import app.base.ListItem;
import app.forms.EmptyItem;
import app.forms.LabelValue;
import app.list.ImagesDetailItem;
import app.viewmodel.ClientViewModel;

/**
 * Rows of the project, module and task detail screens: labelled values, the team, the images and
 * a trailing empty row.
 */
public final class DetailAdapter extends BaseAdapter {
    public final HashMap<Class<?>, Integer> layoutMap = new HashMap<>();

    public DetailAdapter(List<ListItem> items) {
        super(items);
        layoutMap.put(LabelValue.class, R.layout.heading_value_divider_item);
        layoutMap.put(ClientViewModel.class, R.layout.project_view_team_member_item);
        layoutMap.put(ImagesDetailItem.class, R.layout.project_view_images_item);
        layoutMap.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public HashMap<Class<?>, Integer> getLayoutMap() {
        return layoutMap;
    }
}
