/*
 * Sends caught throwables, with their stack trace, to the Android error log under the tag
 * myProject while the static enabled flag is true.
 */
package app.logging;

import android.util.Log;

/**
 * Logs caught errors, only while enabled.
 */
public final class ErrorLogger {
    public static boolean enabled = true;

    private ErrorLogger() {
    }

    public static void logException(Throwable throwable) {
        if (enabled) {
            // String.valueOf turns a null message into the text null.
            Log.e("myProject", String.valueOf(throwable.getMessage()), throwable);
        }
    }
}
