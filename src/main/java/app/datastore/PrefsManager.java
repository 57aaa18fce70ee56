package app.datastore;

import android.content.SharedPreferences;

/**
 * The app's settings ("myProject" preferences). AppController opens them at start.
 */
public final class PrefsManager {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    private PrefsManager() {
    }

    /**
     * false when the key was never written.
     */
    public static boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }
}
