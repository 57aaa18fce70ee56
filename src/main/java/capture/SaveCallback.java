package capture;

import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

import app.logging.ErrorLogger;
import app.util.UiHelper;
import camera.CameraState;

/**
 * The outcome of one picture: saved, the camera screen shows it and offers done; failed, it shows
 * why.
 */
public final class SaveCallback implements ImageCapture.OnImageSavedCallback {

    public final CameraState state;
    public final File file;

    public SaveCallback(CameraState state, File file) {
        this.state = state;
        this.file = file;
    }

    @Override
    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
        state.loading.set(false);
        // A file uri: the result hands on its path.
        state.imageUri.set(Uri.fromFile(file));
        state.imageVisible.set(true);
    }

    @Override
    public void onError(@NonNull ImageCaptureException exception) {
        state.loading.set(false);
        ErrorLogger.logException(exception);
        UiHelper.showToastOnUiThread(state.activity, String.valueOf(exception.getMessage()), Toast.LENGTH_SHORT);
    }
}
