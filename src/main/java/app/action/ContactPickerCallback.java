/*
 * Reacts to the outcome of a contacts permission request. On grant it opens a chooser over the
 * system contact picker, and on denial it shows a short toast, so the caller only has to pass this
 * object to the permission flow.
 */
package app.action;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.Toast;

import app.keyboard.KeyboardUtils;
import app.permission.PermissionCallback;
import app.util.UiHelper;

public final class ContactPickerCallback implements PermissionCallback {
    public final Activity activity;

    public ContactPickerCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        Activity activity = this.activity;

        try {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI);
            Intent chooser = Intent.createChooser(intent, "Person");
            // The picked contact comes back to the activity's onActivityResult with request code
            // 118, so the handler there has to check for the same number.
            activity.startActivityForResult(chooser, 118);
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app can handle the pick intent, so a toast takes the place
            // of the picker.
            KeyboardUtils.showToast(activity, Toast.LENGTH_SHORT, "No Contact app found, please install one to continue");
        }
    }

    /**
     * A permanently blocked permission gives the user no feedback here.
     */
    @Override
    public void onPermissionBlocked() {
    }

    @Override
    public void onPermissionDenied() {
        // Goes through the helper that posts to the UI thread instead of calling Toast directly.
        UiHelper.showToastOnUiThread(
                activity,
                "Contact permission not Granted",
                Toast.LENGTH_SHORT
        );
    }
}
