package camera.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lanvevan.myproject.R;
import com.yalantis.ucrop.UCrop;

import app.action.BackgroundExecutor;

import app.util.FileUtils;

import app.util.UiHelper;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Starts a uCrop session from a background executor.
 */
public final class ImageCropper
{
    
    /**
     * Holds the activity weakly so a queued task does not keep it alive.
     */
    public static final class CropTask implements Runnable
    {
        public final WeakReference<Activity> activityRef;
        public final Uri sourceUri;
        public final int requestCode;
        public final String fileName;

        public CropTask(Activity activity, Uri sourceUri, int requestCode,
                         String fileName) {
            this.activityRef = new WeakReference<>(activity);
            this.sourceUri = sourceUri;
            this.requestCode = requestCode;
            // A null or empty name falls back to "my_project_crop". The output then becomes
            // my_project_crop.jpg in the cache directory.
            if (!TextUtils.isEmpty(fileName)) {
                this.fileName = fileName;
            } else {
                this.fileName = "my_project_crop";
            }
        }
        @Override
        public void run() {
            final String fileName = this.fileName+".jpg";
            File file = new File(FileUtils.getCacheDirectory(activityRef.get()), fileName);

            // Removes any earlier crop's file at this path before a new crop targets it.
            if (file.exists())
                file.delete();

            UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(file));
            UCrop.Options options = new UCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setFreeStyleCropEnabled(true);
            options.setHideBottomControls(false);
            options.setToolbarColor(ContextCompat.getColor(activityRef.get(),
                    R.color.primary));
            options.setStatusBarColor(ContextCompat.getColor(activityRef.get(),
                    R.color.onPrimaryContainer));
            options.setToolbarWidgetColor(ContextCompat.getColor(activityRef.get(),
                    R.color.onPrimary));
            options.setRootViewBackgroundColor(ContextCompat.getColor
                    (activityRef.get(), R.color.background));
            options.setActiveControlsWidgetColor(ContextCompat.getColor(activityRef.get(),
                    R.color.secondary));
            uCrop.withOptions(options);
            // This static field is shared, so later crops from anywhere also use this code until
            // it is reassigned. It is set before start so the result arrives under requestCode.
            UCrop.REQUEST_CROP = requestCode;
            uCrop.start(activityRef.get());
        }
    }

    public static void cropImage(Activity activity, Uri sourceUri,
                                 int requestCode, String fileName) {
        CropTask task = new CropTask(activity, sourceUri, requestCode, fileName);
        BackgroundExecutor.executor.submit(task);
    }

    public static void showCropError(Activity activity, @NonNull Intent intent) {
        final Throwable cropError = UCrop.getError(intent);
        // Falls back to "Unexpected error" when the intent carries no throwable.
        final String error = cropError != null ? cropError.getMessage
                () :
                "Unexpected error";
        UiHelper.showToastOnUiThread(activity, error, Toast.LENGTH_SHORT);
    }
}
