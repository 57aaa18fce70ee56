/*
 * List adapter for project images: it pairs ProjectImageItem and EmptyItem with their layout
 * resources and hands that table out through getLayoutMap, while ProjectPresenter.refreshImages
 * supplies the items.
 */
package app.project.ui;

import com.lanvevan.myproject.R;

import app.base.BaseAdapter;
import app.base.ListItem;
import app.forms.EmptyItem;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProjectFileAdapter extends BaseAdapter {
    public final HashMap layoutByType;

    public ProjectFileAdapter(ArrayList<ListItem> items) {
        super(items);
        HashMap hashMap = new HashMap();
        this.layoutByType = hashMap;
        hashMap.put(ProjectImageItem.class, Integer.valueOf(R.layout.add_project_file_item));
        hashMap.put(EmptyItem.class, Integer.valueOf(R.layout.empty_item));
    }

    @Override
    public final HashMap getLayoutMap() {
        return this.layoutByType;
    }
}
