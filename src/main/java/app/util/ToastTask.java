/*
 * A Runnable that shows a toast with a fixed message and duration through KeyboardUtils, meant to
 * be posted to an activity's UI thread.
 */
package app.util;

import android.app.Activity;

import app.keyboard.KeyboardUtils;

public final class ToastTask implements Runnable {
    public final int duration;
    public final String message;
    public final Activity activity;

    public ToastTask(Activity activity, String message, int duration) {
        this.activity = activity;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        KeyboardUtils.showToast(activity, duration, message);
    }
}
