/*
 * A Runnable that shows a snackbar with its message on the given layout, meant to be posted to the
 * UI thread.
 */
package app.util;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarTask implements Runnable {
    /**
     * -1 is Snackbar.LENGTH_SHORT.
     */
    public final int duration = -1;
    public final String message;
    public final CoordinatorLayout layout;

    public SnackbarTask(CoordinatorLayout layout, String message) {
        this.layout = layout;
        this.message = message;
    }

    @Override
    public final void run() {
        Snackbar.make(layout, message, duration).show();
    }
}
