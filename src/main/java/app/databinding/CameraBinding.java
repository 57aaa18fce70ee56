package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import camera.CameraState;
import com.lanvevan.sharedcode.widgets.CustomImageView;

/**
 * Abstract binding for the camera screen: back, capture and flip buttons, and a CameraX preview.
 */
public abstract class CameraBinding extends ViewDataBinding {

    @Bindable
    public CameraState mCameraState;
    @NonNull
    public final CustomImageView backButton;
    @NonNull
    public final CustomImageView captureButton;
    @NonNull
    public final CustomImageView flipButton;
    @NonNull
    public final PreviewView previewView;

    public CameraBinding(Object _bindingComponent, View _root, CustomImageView backButton, CustomImageView captureButton, CustomImageView flipButton, PreviewView previewView) {
        // Reserves three observable local fields.
        super(_bindingComponent, _root, 3);
        this.backButton = backButton;
        this.captureButton = captureButton;
        this.flipButton = flipButton;
        this.previewView = previewView;
    }


    /**
     * Sets the camera state the layout binds to. Null is accepted.
     */
    public abstract void setCameraState(@Nullable CameraState cameraState);

}
