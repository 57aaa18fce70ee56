/*
 * Starts the uCrop crop screen for an image and reports crop errors. cropImage wraps the request
 * in a CropTask and runs it on the background executor. The task picks a JPEG file in the app's
 * cache directory as output, styles the crop screen with the app colours, and starts it for a
 * result under the caller's request code. showCropError reads the error from that screen's result
 * intent and shows it as a toast.
 */
package camera.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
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

public final class ImageCropper
{
    
    public static final class CropTask implements Runnable
    {
        /**
         * The activity is held weakly so a queued task does not keep it alive, and each use calls
         * get() again.
         */
        public final WeakReference<Activity> activityRef;
        public final Uri sourceUri;
        public final int requestCode;
        public final String fileName;

        public CropTask(Activity activity, Uri sourceUri, int requestCode,
                         String fileName) {
            this.activityRef = new WeakReference<>(activity);
            this.sourceUri = sourceUri;
            this.requestCode = requestCode;
            // A null or empty name falls back to "my_project_crop", so the output file becomes
            // my_project_crop.jpg.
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

            // A file left by an earlier crop with the same name is deleted first. Repeated crops
            // with one name reuse a single cache path.
            if (file.exists())
                file.delete();

            UCrop.Options options = new UCrop.Options();
            // JPEG compression matches the .jpg name given to the output file.
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setFreeStyleCropEnabled(true);
            options.setHideBottomControls(false);
            options.setToolbarColor(ContextCompat.getColor(activityRef.get(),
                    R.color.primary));
            options.setStatusBarColor(ContextCompat.getColor(activityRef.get(),
                    R.color.onPrimaryContainer));
            options.setToolbarWidgetColor(ContextCompat.getColor(activityRef.get(),
                    R.color.onPrimary));
            options.setActiveWidgetColor(ContextCompat.getColor(activityRef.get(),
                    R.color.secondary));
            // The intent UCrop.of(sourceUri, output).withOptions(options) would start, built by the
            // activity's name: UCrop.getIntent loads UCropActivity, which uCrop 2.2.0 builds on the
            // old support library. The result arrives under requestCode.
            Bundle extras = options.getOptionBundle();
            // The source and output Uris go into the options bundle, so a single set of extras
            // carries every setting.
            extras.putParcelable(UCrop.EXTRA_INPUT_URI, sourceUri);
            extras.putParcelable(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(file));
            Intent cropIntent = new Intent().setClassName(activityRef.get(), "com.yalantis.ucrop.UCropActivity");
            activityRef.get().startActivityForResult(cropIntent.putExtras(extras), requestCode);
        }
    }

    /**
     * The call returns at once. The crop screen opens later from the executor thread, and its
     * result reaches the activity under requestCode.
     */
    public static void cropImage(Activity activity, Uri sourceUri,
                                 int requestCode, String fileName) {
        CropTask task = new CropTask(activity, sourceUri, requestCode, fileName);
        BackgroundExecutor.executor.submit(task);
    }

    public static void showCropError(Activity activity, @NonNull Intent intent) {
        final Throwable cropError = UCrop.getError(intent);
        // Falls back to "Unexpected error" when the intent carries no error.
        final String error = cropError != null ? cropError.getMessage
                () :
                "Unexpected error";
        UiHelper.showToastOnUiThread(activity, error, Toast.LENGTH_SHORT);
    }
}
