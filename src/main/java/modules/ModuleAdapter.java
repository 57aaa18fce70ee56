/*
 * Gives BaseAdapter a map from list item class to layout resource: ModuleItemViewModel rows use
 * module_item and EmptyItem rows use empty_item. getLayoutMap returns this same instance, so
 * entries added in the constructor apply.
 */
package modules;

import com.lanvevan.myproject.R;

import app.base.BaseAdapter;
import app.forms.EmptyItem;

import java.util.ArrayList;
import java.util.HashMap;

public final class ModuleAdapter extends BaseAdapter {

    public final HashMap layoutMap = new HashMap<>();

    @Override
    public HashMap getLayoutMap() {
        return layoutMap;
    }

    public ModuleAdapter(ArrayList items) {
        super(items);
        layoutMap.put(ModuleItemViewModel.class, R.layout.module_item);
        layoutMap.put(EmptyItem.class, R.layout.empty_item);
    }
}
