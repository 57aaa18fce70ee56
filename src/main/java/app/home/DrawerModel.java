package app.home;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.base.ListItem;

import com.lanvevan.myproject.R;

/**
 * Row model of navigation_drawer_backup_item: a tap opens the backup screen (destination is the
 * activity it is opened from).
 */
public final class DrawerModel implements ListItem {

    public final Activity activity;
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableField<String> earnCoin = new ObservableField<>();
    public final DrawerCallback callback;
    public final Activity destination;

    public DrawerModel(Activity activity, DrawerCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.destination = activity;
        this.earnCoin.set(activity.getResources().getString(R.string.screens_backup_restore));
    }
}
