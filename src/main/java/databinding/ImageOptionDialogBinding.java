/*
 * Wires the two choices of the picture-source sheet to a PickerSheetHolder. Nothing in the holder
 * is observed, so the only triggers are setViewModel and a full rebind. Each pass points two
 * reused click listeners at the current holder and attaches them: the first layout's listener
 * calls openGallery and the second's calls openCamera.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.TwoLayoutsBinding;
import camera.crop.PickerSheetHolder;

/**
 * Binding of image_option_dialog, the picture-source sheet: the first choice opens the gallery,
 * the second the camera. Dirty bits: 0x1 viewModel, 0x2 full rebind.
 */
public class ImageOptionDialogBinding extends TwoLayoutsBinding {

    @NonNull
    public final LinearLayout mboundView0;

    public GalleryClickListener mViewModelGalleryListener;
    public CameraClickListener mViewModelCameraListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ImageOptionDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root, then the first and second choice, which the superclass receives
        // as firstLayout and secondLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageOptionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with no holder and attaches null listeners, so taps do nothing until
        // setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 maps to the holder; any other id returns false.
        if (3 == variableId) {
            setViewModel((PickerSheetHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PickerSheetHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The holder bit 0x1 and the full-rebind bit 0x2 both fall in the single mask 0x3 used
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickerSheetHolder viewModel = this.mViewModel;
        GalleryClickListener galleryListener = null;
        CameraClickListener cameraListener = null;

        // With a null holder both listeners stay null, and the two layouts lose their click
        // listeners below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Each listener is created once and re-pointed at the new holder on later passes
            // instead of being replaced.
            galleryListener = (mViewModelGalleryListener == null)
                    ? (mViewModelGalleryListener = new GalleryClickListener()) : mViewModelGalleryListener;
            galleryListener.value = viewModel;
            cameraListener = (mViewModelCameraListener == null)
                    ? (mViewModelCameraListener = new CameraClickListener()) : mViewModelCameraListener;
            cameraListener.value = viewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstLayout.setOnClickListener(galleryListener);
            this.secondLayout.setOnClickListener(cameraListener);
        }
    }

    /* Listener Stub Implementations */
    public static class GalleryClickListener implements View.OnClickListener {
        public PickerSheetHolder value;

        @Override
        public void onClick(View arg0) {
            // value is set before the listener is attached, so it is the holder that was current
            // at the last rebind with one.
            this.value.openGallery();
        }
    }

    public static class CameraClickListener implements View.OnClickListener {
        public PickerSheetHolder value;

        @Override
        public void onClick(View arg0) {
            this.value.openCamera();
        }
    }
}
