/*
 * Supplies the bindable icon, message and button label for the permission dialog. It also keeps
 * the activity, request code, settings flag, callback and dialog for the layout's bindings to use.
 * The constructor fills the observable fields once, from the request code and the flag.
 */
package app.permission;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;

import com.lanvevan.myproject.R;

import app.ui.base.BaseActivity;

public final class PermissionDialogViewModel {

    /**
     * Stays unset for request codes other than 1, 2 and 3, as does messageText.
     */
    public final ObservableField<Integer> iconResId = new ObservableField<>();
    public final ObservableField<String> messageText = new ObservableField<>();
    public final ObservableField<String> buttonText = new ObservableField<>();

    public final BaseActivity activity;
    public final int permissionType;
    /**
     * Copy of showSettings; when true it selects the Settings label and the message that ends with
     * steps for turning the permission on in settings.
     */
    public final boolean openSettings;
    public final PermissionCallback listener;
    public final AlertDialog dialog;

    public PermissionDialogViewModel(BaseActivity activity, int requestCode, boolean showSettings, @NonNull PermissionCallback callback, AlertDialog dialog) {
        this.activity = activity;
        this.permissionType = requestCode;
        this.openSettings = showSettings;
        this.listener = callback;
        this.dialog = dialog;
        // The label depends only on the flag, so it is set even when the request code matches no
        // case below.
        buttonText.set(showSettings ? "Settings" : "Allow");
        switch (requestCode) {
            case 1:
                iconResId.set(R.drawable.ic_location);
                String location = showSettings ? "myProject required location permission for fetching address from Google map.\nTap Settings > Permissions, and turn \"Location\" on." :
                        "myProject required location permission for fetching address from Google map.";
                messageText.set(location);
                break;

            case 2:
                iconResId.set(R.drawable.ic_contacts);
                String contact = showSettings ? "myProject required contact permission for getting detail from contact list.\nTap Settings > Permissions, and turn \"Contacts\" on." :
                        "myProject required contact permission for getting detail from contact list.";
                messageText.set(contact);
                break;

            case 3:
                iconResId.set(R.drawable.ic_camera);
                String camera = showSettings ? "myProject required camera permission for capture image.\nTap Settings > Permissions, and turn \"Camera\" on." :
                        "myProject required camera permission for capture image.";
                messageText.set(camera);
                break;

        }
    }
}
