/*
 * Builds the navigation drawer's map from row model class to layout in the constructor, covering
 * six row types, and returns it through BaseAdapter's getLayoutMap override.
 */
package app.home;

import com.lanvevan.myproject.R;

import app.base.BaseAdapter;
import app.base.ListItem;
import app.forms.EmptyItem;
import app.forms.FooterItem;
import app.forms.ManageProjectViewModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * List adapter of the navigation drawer: maps each row class to the layout that shows it.
 */
public final class DrawerItemAdapter extends BaseAdapter {

    public final HashMap<Class<?>, Integer> layouts = new HashMap<>();

    public DrawerItemAdapter(ArrayList<ListItem> items) {
        // The item list goes to BaseAdapter first; the layout entries are registered right after,
        // inside the same constructor.
        super(items);
        layouts.put(FooterItem.class, R.layout.divider_item);
        layouts.put(ProfileHeaderItem.class, R.layout.navigation_drawer_company_item);
        layouts.put(DrawerItemRow.class, R.layout.navigation_drawer_item);
        layouts.put(DrawerModel.class, R.layout.navigation_drawer_backup_item);
        layouts.put(ManageProjectViewModel.class, R.layout.app_version_item);
        layouts.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public HashMap<Class<?>, Integer> getLayoutMap() {
        // Returns the field itself, not a copy, so any entry later added to layouts also takes
        // effect.
        return layouts;
    }
}
