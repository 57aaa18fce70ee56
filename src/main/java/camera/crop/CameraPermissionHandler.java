/*
 * Handles the result of the camera permission request. When permission is granted it opens
 * TakePictureActivity for a result under request code 115. When denied it shows a short toast, and
 * when blocked it does nothing.
 */
package camera.crop;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.lanvevan.myproject.common.image.camerax.TakePictureActivity;

import app.permission.PermissionCallback;

import app.util.UiHelper;

public final class CameraPermissionHandler
        implements PermissionCallback
{
    
    public final Activity activity;
    public final int requestCode;
    
    public CameraPermissionHandler(Activity activity)
    {
        this.activity = activity;
        requestCode = 115;
    }

    @Override
    public void onPermissionGranted()
    {
        Intent cameraIntent = new Intent(activity, TakePictureActivity.class);
        // The same code also travels to the camera screen as the "requestCode" extra.
        cameraIntent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(cameraIntent, requestCode);
    }

    @Override
    public void onPermissionBlocked() {
    }

    @Override
    public void onPermissionDenied() {
        // The toast goes through UiHelper's UI-thread helper, so this callback can run on another
        // thread.
        UiHelper.showToastOnUiThread(activity, "Camera permission not Granted",Toast.LENGTH_SHORT);
    }
}
