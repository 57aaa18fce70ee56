package app.settings.ui;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.ObservableBoolean;

import app.base.ListItem;
import app.datastore.PrefsManager;

/**
 * Settings row for the theme: the switch shows the stored "isDarkMode" choice; toggling it stores
 * the new choice (AppController applies it at every start) and applies it now.
 */
public final class LightDarkItemViewModel implements ListItem, CompoundButton.OnCheckedChangeListener {

    public final ObservableBoolean darkMode = new ObservableBoolean(PrefsManager.getBoolean("isDarkMode"));

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked == darkMode.get()) {
            return;
        }
        darkMode.set(isChecked);
        PrefsManager.putBoolean("isDarkMode", isChecked);
        AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
