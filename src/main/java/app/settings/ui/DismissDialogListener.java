package app.settings.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener that closes the given bottom sheet. It holds no other state.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    public DismissDialogListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
