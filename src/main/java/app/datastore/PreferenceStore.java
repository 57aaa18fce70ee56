package app.datastore;

import android.content.SharedPreferences;

/**
 * The staff list filter ("employee_filter" preferences). AppController opens them at start.
 */
public final class PreferenceStore {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    private PreferenceStore() {
    }
}
