package app.settings.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that closes the given dialog (a bottom sheet, or the no-internet dialog). It
 * holds no other state.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
