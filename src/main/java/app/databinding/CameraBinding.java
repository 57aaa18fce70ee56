/*
 * Holds view references handed in by a concrete subclass's constructor, plus one bindable camera
 * state whose setter the subclass must implement. The base ViewDataBinding is told to reserve
 * three observable slots for registrations the subclass makes.
 */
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
 * Abstract binding for the camera screen: close and capture buttons, the captured picture and a CameraX preview.
 */
public abstract class CameraBinding extends ViewDataBinding {

    @Bindable
    public CameraState mCameraState;
    @NonNull
    public final CustomImageView closeButton;
    @NonNull
    public final CustomImageView captureButton;
    @NonNull
    public final CustomImageView imagePreview;
    @NonNull
    public final PreviewView previewView;

    public CameraBinding(Object _bindingComponent, View _root, CustomImageView closeButton, CustomImageView captureButton, CustomImageView imagePreview, PreviewView previewView) {
        // The 3 is the number of observable slots the base binding allocates for the subclass's
        // registrations.
        super(_bindingComponent, _root, 3);
        this.closeButton = closeButton;
        this.captureButton = captureButton;
        this.imagePreview = imagePreview;
        this.previewView = previewView;
    }


    /**
     * Implemented by the concrete binding, which decides how a new state schedules a rebind.
     */
    public abstract void setCameraState(@Nullable CameraState cameraState);

}
