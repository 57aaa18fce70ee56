package camera;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import app.logging.ErrorLogger;
import app.util.FileUtils;
import app.util.UiHelper;

/**
 * The camera screen's state: the back camera's preview and picture use cases bound to the
 * activity, the file the picture is taken into (in the app's image folder), and what the layout
 * shows: the taken picture, the done button once there is one, and the progress while saving.
 */
public final class CameraState {

    /**
     * The use cases bound to the camera.
     */
    public static final class UseCases {
        public final Preview preview = new Preview.Builder().build();
        public final ImageCapture imageCapture = new ImageCapture.Builder().build();
    }

    public final Activity activity;
    public final ObservableField<Uri> imageUri = new ObservableField<>();
    public final ObservableBoolean imageVisible = new ObservableBoolean(false);
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final UseCases camera = new UseCases();
    public final String filePath;
    /** The picture callbacks run on the main thread, where the layout is updated. */
    public final Executor executor;

    public CameraState(Activity activity, PreviewView previewView) {
        this.activity = activity;
        this.executor = ContextCompat.getMainExecutor(activity);
        this.filePath = FileUtils.getImageDirectory(activity) + "IMG_" + System.currentTimeMillis() + ".jpg";
        camera.preview.setSurfaceProvider(previewView.getSurfaceProvider());
        ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(activity);
        providerFuture.addListener(() -> {
            try {
                ProcessCameraProvider provider = providerFuture.get();
                provider.unbindAll();
                provider.bindToLifecycle((LifecycleOwner) activity, CameraSelector.DEFAULT_BACK_CAMERA,
                        camera.preview, camera.imageCapture);
            } catch (Exception e) {
                ErrorLogger.logException(e);
                UiHelper.showToastOnUiThread(activity, "Camera not available", Toast.LENGTH_SHORT);
            }
        }, executor);
    }
}
