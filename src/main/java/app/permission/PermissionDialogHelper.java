/*
 * Decides whether one of three permission groups is already granted and, if not, shows a dialog
 * explaining why it is needed. showPermissionRationale first checks the permissions for the
 * request code and calls the callback at once when they are held. Otherwise it inflates the dialog
 * layout, creates the dialog and asks the platform whether a rationale is due. It then binds a
 * PermissionDialogViewModel holding the activity, code, flag, callback and dialog, and shows the
 * dialog.
 */
package app.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lanvevan.myproject.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.PermissionDialogBinding;
import app.ui.base.BaseActivity;

public final class PermissionDialogHelper {

    /**
     * One slot shared by all callers and overwritten on every call, including calls that return
     * early because the permission is already held.
     */
    public static PermissionCallback pendingCallback;
    public static void showPermissionRationale(final BaseActivity activity, final int requestCode,
                                               @NonNull PermissionCallback callback) {
        pendingCallback = callback;
        // Code 1 needs both fine and coarse location, 2 needs contacts and 3 needs camera; any
        // other code skips the check and always reaches the dialog.
        switch (requestCode) {
            case 1:
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    callback.onPermissionGranted();
                    return;
                }
                break;

            case 2:
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    callback.onPermissionGranted();
                    return;
                }
                break;

            case 3:
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    callback.onPermissionGranted();
                    return;
                }
                break;

        }

        // Not granted yet: explain in a dialog why the permission is needed.
        boolean shouldAlwaysShow = false;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        PermissionDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.permissionx_dialog,
                null,
                false);
        builder.setView(binding.getRoot());

        // The dialog is created before the view model so the model can hold it, but it is shown
        // only at the end, after the binding is set.
        AlertDialog dialog = builder.create();

        // For location the flag is true only when a rationale is due for both permissions; an
        // unknown request code leaves it false.
        switch (requestCode) {
            case 1:
                shouldAlwaysShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) &&
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
                break;

            case 2:
                shouldAlwaysShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS);
                break;

            case 3:
                shouldAlwaysShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA);
                break;

        }

        // The flag becomes the model's showSettings argument, which chooses the button label and
        // the message variant.
        binding.setViewModel(new PermissionDialogViewModel(
                activity,
                requestCode,
                shouldAlwaysShow,
                callback,
                dialog
        ));
        dialog.show();

    }


}
