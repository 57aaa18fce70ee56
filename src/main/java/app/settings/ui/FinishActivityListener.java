/*
 * Closes the settings screen on any click by finishing the SettingActivity it holds.
 */
package app.settings.ui;

import android.view.View;

import com.lanvevan.myproject.setting.SettingActivity;

public final class FinishActivityListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View v) {
        int initialIndex = SettingActivity.INITIAL_INDEX;
        this.activity.finish();
    }

    public FinishActivityListener(SettingActivity activity) {
        this.activity = activity;
    }
}
