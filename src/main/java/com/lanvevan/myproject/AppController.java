/*
 * Sets up process-wide state before any screen starts. As the base context attaches, multidex is
 * installed and two logging switches are turned off. onCreate then fills the static preference and
 * editor fields of three stores and applies the saved night-mode choice.
 */
package com.lanvevan.myproject;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.common.AppLog;
import app.datastore.PreferenceStore;
import app.datastore.PrefsManager;
import datastore.ProjectFilterStore;
import app.logging.ErrorLogger;

public class AppController extends MultiDexApplication {

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed straight after the super call, so that classes in secondary dex files can be
        // loaded by the rest of startup.
        MultiDex.install(this);
        AppLog.enabled = false;
        ErrorLogger.enabled = false;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Shared preference
        PrefsManager.editor = (PrefsManager.preferences = getSharedPreferences("myProject", 0)).edit();
        // The editor of the date range preferences is opened but not kept
        getSharedPreferences("myProject_date_range", 0).edit();
        PreferenceStore.editor = (PreferenceStore.preferences = getSharedPreferences("employee_filter", 0)).edit();
        ProjectFilterStore.editor = (ProjectFilterStore.preferences = getSharedPreferences("project_filter", 0)).edit();

        // Night mode is read from the main store, so its fields must be assigned above first; a
        // missing key yields false and the light theme.
        boolean isDarkModeOn = PrefsManager.preferences.getBoolean("isDarkMode", false);
        AppCompatDelegate.setDefaultNightMode(isDarkModeOn ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
