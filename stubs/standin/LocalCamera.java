/*
 * STAND-IN (not the app's code): the camera device, which this machine does not have. Under
 * Robolectric its shadow of CameraX's ImageCapture takes the picture: takePicture writes a small
 * JPEG (one solid colour) to the file the app asks for and reports it saved on the app's executor,
 * as the device's camera would. A test uses it with @Config(shadows = LocalCamera.ShadowImageCapture.class).
 */
package standin;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class LocalCamera {

    private LocalCamera() {
    }

    @Implements(ImageCapture.class)
    public static class ShadowImageCapture {
        @Implementation
        protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
                ImageCapture.OnImageSavedCallback callback) {
            File file = options.getFile();
            Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(0x1E, 0x88, 0xE5));
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(file))));
            } catch (IOException e) {
                executor.execute(() -> callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, e.getMessage(), e)));
            }
        }
    }
}
