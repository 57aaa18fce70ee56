package app.home;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.base.ListItem;

/**
 * Row model of navigation_drawer_item: the entry it shows, whether its icon shows, and where the
 * row's click reports back.
 */
public final class DrawerItemRow implements ListItem {

    public final Activity activity;
    public final ObservableField<DrawerItemData> data = new ObservableField<>();
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final DrawerCallback callback;

    public DrawerItemRow(Activity activity, DrawerItemData data, DrawerCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.data.set(data);
    }
}
