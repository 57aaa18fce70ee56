package app.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Map;

import app.base.ListItem;
import app.project.ui.StaffItem;

/**
 * Team section of a detail screen: a heading and one chip per staff id of the team map.
 */
public final class ClientViewModel implements ListItem {
    public final Activity activity;
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<ItemData> item = new ObservableField<>();

    public ClientViewModel(Activity activity, String title, Map<Integer, String> team) {
        this.activity = activity;
        name.set(title);
        // The keys are staff ids. Each chip loads its staff row itself, so a renamed staff shows
        // the current name rather than the one stored with the team.
        ArrayList<ListItem> members = new ArrayList<>();
        for (Integer staffId : team.keySet()) {
            members.add(new StaffItem(activity, staffId, null));
        }
        item.set(new ItemData(members));
    }
}
