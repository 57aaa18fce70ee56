package app.common;

import android.util.Log;

/**
 * Debug log of the app, written only while enabled.
 */
public final class AppLog {
    public static boolean enabled = true;

    private AppLog() {
    }

    public static void log(String message) {
        if (enabled) {
            Log.d("myProject", message);
        }
    }
}
