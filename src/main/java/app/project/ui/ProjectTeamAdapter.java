/*
 * List adapter for the project team: it pairs StaffItem and EmptyItem with their layout resources
 * and returns that table from getLayoutMap, while ProjectPresenter.refreshTeam supplies the items.
 */
package app.project.ui;

import com.lanvevan.myproject.R;

import app.base.BaseAdapter;
import app.base.ListItem;
import app.forms.EmptyItem;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProjectTeamAdapter extends BaseAdapter {
    public final HashMap layoutByType;

    public ProjectTeamAdapter(ArrayList<ListItem> items) {
        super(items);
        HashMap hashMap = new HashMap();
        this.layoutByType = hashMap;
        hashMap.put(StaffItem.class, Integer.valueOf(R.layout.project_team_item));
        hashMap.put(EmptyItem.class, Integer.valueOf(R.layout.empty_item));
    }

    @Override
    public final HashMap getLayoutMap() {
        return this.layoutByType;
    }
}
