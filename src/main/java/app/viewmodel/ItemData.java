/*
 * Recycler adapter for the staff chips of the team section. Its layout map registers StaffItem
 * rows, inflated from project_view_team_item, and ClientViewModel passes its member list here.
 */
package app.viewmodel;

import com.lanvevan.myproject.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.base.BaseAdapter;
import app.base.ListItem;
import app.project.ui.StaffItem;

/**
 * Adapter of the staff chips in a detail screen's team section.
 */
public final class ItemData extends BaseAdapter {
    public final HashMap<Class<?>, Integer> layoutMap = new HashMap<>();

    public ItemData(ArrayList<ListItem> items) {
        super(items);
        layoutMap.put(StaffItem.class, R.layout.project_view_team_item);
    }

    /**
     * Hands back the map built in the constructor.
     */
    @Override
    public HashMap<Class<?>, Integer> getLayoutMap() {
        return layoutMap;
    }
}
