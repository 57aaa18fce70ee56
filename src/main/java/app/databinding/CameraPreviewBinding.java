/*
 * Binds a camera screen to a CameraState: a progress bar follows the observable loading flag, a
 * result image follows imageVisible, the preview image shows imageUri, and click listeners
 * capture, close or return a result. Changes travel through a dirty bitmask: onChange handlers and
 * setCameraState set bits, and executeBindings takes and clears them under a lock, re-reads only
 * the affected fields and touches only the matching views. Capturing deletes any old file at the
 * state's path and hands a SaveCallback to ImageCapture; returning puts the path and image uri
 * into the activity result and finishes.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.ImageCapture;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;

import java.io.File;

import camera.CameraState;
import capture.SaveCallback;

@SuppressWarnings("unchecked")
public final class CameraPreviewBinding extends CameraBinding  {

    /**
     * View ids with no binding expression, mapped to their slots so mapBindings can still place
     * them: the preview view at 6, the bottom layout at 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.previewView, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
    }

    @NonNull
    public final CustomImageView mboundView5;

    public CaptureClickListener mXcameraStateCaptureAndroidViewViewOnClickListener;

    public CloseClickListener mXcameraStateCloseAndroidViewViewOnClickListener;

    public ResultClickListener mXcameraStateResultAndroidViewViewOnClickListener;

    @NonNull
    public final ProgressBar mboundView1;

    /**
     * Pending-update bits: 1 imageUri, 2 imageVisible, 4 loading, 8 a new CameraState, 16
     * everything. The initial -1 is replaced by 16 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;


    public CameraPreviewBinding(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CameraPreviewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2, 4, 3 and 6 go to the base class's image and preview views; slot 0 is the root,
        // 1 the progress bar and 5 the result image.
        super(bindingComponent, root, (CustomImageView) bindings[2], (CustomImageView) bindings[4],
                (CustomImageView) bindings[3], (PreviewView) bindings[6]);
        ConstraintLayout bottomLayout = (ConstraintLayout) bindings[7];

        // initialize components
        imagePreview.setTag(null);
        // The layout tags on these views only served mapBindings to find them, so each is cleared.
        captureButton.setTag(null);
        closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView1 = (ProgressBar) bindings[1];
        mboundView1.setTag(null);
        mboundView5 = (CustomImageView) bindings[5];
        mboundView5.setTag(null);
        // setup root
        setRootTag(root);
        // Bit 16 alone selects every block in executeBindings, so the first pass applies all
        // expressions.
        this.invalidateAll();
    }

    /**
     * fieldId 0 is what an ObservableField or ObservableBoolean reports when its value is set;
     * this sets bit 1 and returns true so a rebind is requested, while other ids are ignored.
     */
    private boolean onChangeXcameraStateImageUri(ObservableField<Uri> imageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, bit 2, so only the result image's visibility is recomputed.
     */
    private boolean onChangeXcameraStateImageVisible(ObservableBoolean imageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, bit 4, so only the progress bar's visibility is recomputed.
     */
    private boolean onChangeXcameraStateLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means a change landing mid-pass sets fresh bits for
        // another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final CameraState object = mCameraState;
        int xcameraStateImageVisibleViewVisibleViewGONE = 0;
        androidx.databinding.ObservableField<Uri> xcameraStateImageUri = null;
        int xcameraStateLoadingViewVisibleViewGONE = 0;
        androidx.databinding.ObservableBoolean xcameraStateImageVisible = null;
        androidx.databinding.ObservableBoolean xcameraStateLoading = null;
        boolean xcameraStateLoadingGet = false;
        boolean xcameraStateImageVisibleGet = false;
        Uri xcameraStateImageUriGet = null;
        CaptureClickListener captureListener = null;
        CloseClickListener closeListener = null;
        ResultClickListener resultListener = null;

        // 31 covers bits 1 to 16. Example: a loading change sets 4, which fails the 24, 25 and 26
        // tests and passes 28, so only the progress bar is updated.
        if ((dirtyFlags & 31) != 0) {


            // 24 is bits 8 and 16, so listeners follow only a new state or a full invalidate; with
            // a null state they stay null and the later setOnClickListener calls remove all three
            // clicks.
            if ((dirtyFlags & 24) != 0 && object != null) {
                closeListener = mXcameraStateCloseAndroidViewViewOnClickListener;
                if (closeListener == null) {
                    closeListener = new CloseClickListener();
                    mXcameraStateCloseAndroidViewViewOnClickListener = closeListener;
                }
                closeListener.value = object;
                captureListener = mXcameraStateCaptureAndroidViewViewOnClickListener;
                if (captureListener == null) {
                    captureListener = new CaptureClickListener();
                    mXcameraStateCaptureAndroidViewViewOnClickListener = captureListener;
                }
                captureListener.value = object;
                resultListener = mXcameraStateResultAndroidViewViewOnClickListener;
                if (resultListener == null) {
                    resultListener = new ResultClickListener();
                    mXcameraStateResultAndroidViewViewOnClickListener = resultListener;
                }
                resultListener.value = object;
            }
            // 25 is bits 1, 8 and 16; updateRegistration moves observer slot 0 onto the current
            // state's imageUri so its set calls come back through onFieldChange.
            if (((dirtyFlags & 25) != 0)) {

                    if (object != null) {
                        xcameraStateImageUri = object.imageUri;
                    }
                    updateRegistration(0, xcameraStateImageUri);


                    if (xcameraStateImageUri != null) {
                        xcameraStateImageUriGet = xcameraStateImageUri.get();
                    }
            }
            // 26 is bits 2, 8 and 16; a missing state or field reads as false, which hides the
            // result image.
            if (((dirtyFlags & 26) != 0)) {

                    if (object != null) {
                        xcameraStateImageVisible = object.imageVisible;
                    }
                    updateRegistration(1, xcameraStateImageVisible);


                    if (xcameraStateImageVisible != null) {
                        xcameraStateImageVisibleGet = xcameraStateImageVisible.get();
                    }
                if((dirtyFlags & 26) != 0) {
                    if(xcameraStateImageVisibleGet) {
                            dirtyFlags |= 256;
                    }
                    else {
                            dirtyFlags |= 128;
                    }
                }


                    // read xcameraState.imageVisible ? View.VISIBLE : View.GONE
                    xcameraStateImageVisibleViewVisibleViewGONE = ((xcameraStateImageVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 28 is bits 4, 8 and 16; a missing value reads as false, so the progress bar is GONE.
            if (((dirtyFlags & 28) != 0)) {

                    if (object != null) {
                        xcameraStateLoading = object.loading;
                    }
                    updateRegistration(2, xcameraStateLoading);


                    if (xcameraStateLoading != null) {
                        xcameraStateLoadingGet = xcameraStateLoading.get();
                    }
                if((dirtyFlags & 28) != 0) {
                    if(xcameraStateLoadingGet) {
                            dirtyFlags |= 64;
                    }
                    else {
                            dirtyFlags |= 32;
                    }
                }


                    // read xcameraState.loading ? View.VISIBLE : View.GONE
                    xcameraStateLoadingViewVisibleViewGONE = ((xcameraStateLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 25) != 0) {
            AppCompatImageView imageView = this.imagePreview;
            // A null uri leaves the current image in place; since capturing nulls the uri, the old
            // picture stays until a new uri arrives.
            if (xcameraStateImageUriGet != null) {
                // clear first so the same uri is loaded again
                imageView.setImageURI(null);
                imageView.setImageURI(xcameraStateImageUriGet);
            }
        }
        if ((dirtyFlags & 24) != 0) {
            this.captureButton.setOnClickListener(captureListener);
            this.closeButton.setOnClickListener(closeListener);
            this.mboundView5.setOnClickListener(resultListener);
        }
        if ((dirtyFlags & 28) != 0) {
            this.mboundView1.setVisibility(xcameraStateLoadingViewVisibleViewGONE);
        }
        if ((dirtyFlags & 26) != 0) {
            this.mboundView5.setVisibility(xcameraStateImageVisibleViewVisibleViewGONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXcameraStateImageUri((androidx.databinding.ObservableField<Uri>) object, fieldId);
            case 1 :
                return onChangeXcameraStateImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeXcameraStateLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled, by routing to setCameraState; any other id returns false.
        if (3 == variableId) {
            setCameraState((CameraState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 8 is in every mask tested in executeBindings, so a new state rebinds observers,
     * listeners and all views.
     */
    @Override
    public final void setCameraState(@Nullable CameraState cameraState) {
        this.mCameraState = cameraState;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Sets loading so the progress bar shows, nulls imageUri, deletes any file at filePath, then
     * has the camera's ImageCapture write there on the state's executor with a SaveCallback for
     * the state and file. value is set before the listener is attached, so it is non-null whenever
     * it can be clicked.
     */
    public static final class CaptureClickListener implements android.view.View.OnClickListener{
        public CameraState value;

        @Override
        public final void onClick(android.view.View arg0) {
            CameraState state = this.value;
            state.loading.set(true);
            state.imageUri.set(null);
            ImageCapture imageCapture = state.camera.imageCapture;
            File file = new File(state.filePath);
            if (file.exists()) {
                file.delete();
            }
            ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).build();
            SaveCallback callback = new SaveCallback(state, file);
            imageCapture.takePicture(options, state.executor, callback);
        }
    };
    /**
     * Finishes the state's activity without setting a result.
     */
    public static final class CloseClickListener implements android.view.View.OnClickListener{
        public CameraState value;

        @Override
        public final void onClick(android.view.View arg0) {
            this.value.activity.finish();
        }
    };
    /**
     * Puts filePath under "path" and the current imageUri's path under "uri", sets RESULT_OK and
     * finishes; imageUri must hold a Uri when tapped, since getPath is called on it directly.
     */
    public static final class ResultClickListener implements android.view.View.OnClickListener{
        public CameraState value;

        @Override
        public final void onClick(android.view.View arg0) {
            CameraState state = this.value;
            Intent intent = new Intent();
            intent.putExtra("path", state.filePath);
            intent.putExtra("uri", state.imageUri.get().getPath());
            Activity activity = state.activity;
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    };
}
