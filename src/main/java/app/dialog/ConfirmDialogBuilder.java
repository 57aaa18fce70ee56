package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Asks the user to confirm an action. Fill params, then show(): the positive button calls
 * params.positiveListener.onConfirm(), the "Cancel" button its cancel().
 */
public final class ConfirmDialogBuilder {
    public final DialogParams params = new DialogParams();

    public void show(Activity activity) {
        final DialogParams params = this.params;
        new MaterialAlertDialogBuilder(activity)
                .setIcon(params.iconRes)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, new ButtonListener(params.positiveListener, true))
                .setNegativeButton("Cancel", new ButtonListener(params.positiveListener, false))
                .show();
    }

    /** Passes a button press on to the callback; the dialog closes by itself. */
    static final class ButtonListener implements DialogInterface.OnClickListener {
        final ConfirmCallback callback;
        final boolean positive;

        ButtonListener(ConfirmCallback callback, boolean positive) {
            this.callback = callback;
            this.positive = positive;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (positive) {
                callback.onConfirm();
            } else {
                callback.cancel();
            }
        }
    }
}
