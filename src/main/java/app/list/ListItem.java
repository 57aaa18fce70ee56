/*
 * Recycler adapter that maps each row class to its layout. Its one registered row class is
 * CardModel, inflated from project_view_file_item.
 */
package app.list;

import com.lanvevan.myproject.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.base.BaseAdapter;
import preview.CardModel;

/**
 * Adapter of the thumbnails in a detail screen's images section.
 */
public final class ListItem extends BaseAdapter {
    public final HashMap<Class<?>, Integer> layoutMap = new HashMap<>();

    public ListItem(ArrayList<app.base.ListItem> items) {
        super(items);
        layoutMap.put(CardModel.class, R.layout.project_view_file_item);
    }

    /**
     * Returns the field itself, so an entry added to layoutMap later is seen as well.
     */
    @Override
    public HashMap<Class<?>, Integer> getLayoutMap() {
        return layoutMap;
    }
}
