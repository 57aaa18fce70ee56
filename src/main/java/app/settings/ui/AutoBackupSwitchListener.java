/*
 * Stores the switch state under "isAutoBackup" only when the changed button has the
 * autoBackupSwitch id; changes from any other button are ignored.
 */
package app.settings.ui;

import android.widget.CompoundButton;

import com.lanvevan.myproject.R;

import app.datastore.PrefsManager;

public final class AutoBackupSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton.getId() == R.id.autoBackupSwitch)
            PrefsManager.putBoolean("isAutoBackup", isChecked);
    }
}
