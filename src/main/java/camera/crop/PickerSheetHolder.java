package camera.crop;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.permission.PermissionDialogHelper;
import app.ui.base.BaseActivity;

/**
 * The view model of the picture-source sheet (image_option_dialog): the gallery answers the form
 * under request 114, the camera screen under 115. Groups the activity, the callback and the
 * bottom sheet; all are final.
 */
public final class PickerSheetHolder
{
    public final Activity activity;
    public final Callback item;
    public final BottomSheetDialog bottomSheet;
    public PickerSheetHolder(Activity activity, Callback item,
                             int layoutResId, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.item = item;
        this.bottomSheet = bottomSheet;
    }

    public void openGallery() {
        bottomSheet.dismiss();
        openGallery(activity);
    }

    public void openCamera() {
        bottomSheet.dismiss();
        openCamera(activity);
    }

    /**
     * Lets the user pick a picture; it comes back to the activity under request 114.
     */
    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 114);
    }

    /**
     * The camera screen opens once the camera permission is granted (request 3 of the permission
     * dialog); its picture comes back under request 115.
     */
    public static void openCamera(Activity activity) {
        PermissionDialogHelper.showPermissionRationale((BaseActivity) activity, 3,
                new CameraPermissionHandler(activity));
    }
}
