/*
 * Binds a ProjectImageItem to an image card. The item's observable bitmap is loaded into the
 * image, tapping the card opens the item's file, and tapping the second image view asks the item's
 * listener to remove that path. Bitmap changes arrive through local field slot 0 and set bit 0x1,
 * and a new item sets 0x2. executeBindings reloads the image for any of the three bits but rewires
 * the click listeners only on 0x2 or 0x4. The two listener objects are created once per binding
 * and reused, with their value swapped to the current item on each rebind.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.action.Navigator;
import app.binding.ImageLoader;
import app.project.ui.ProjectImageItem;
import app.util.FileUtils;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.card.MaterialCardView;

import java.io.File;

public final class ImageCardBinding2 extends ImageCardBinding {

    public RemoveListener removeHandler;
    public OpenFileListener openHandler;

    // 0x1: viewModel.bitmap, 0x2: viewModel, 0x4: invalidate all
    public long dirtyFlags = -1;
    @NonNull
    public final CustomImageView imageView;

    public ImageCardBinding2(@NonNull View root, @Nullable DataBindingComponent component) {
        // There are four slots: 0 is the root, 1 the card, 2 the image and 3 the second image view
        // that triggers removal.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private ImageCardBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (CustomImageView) bindings[2], (MaterialCardView) bindings[1]);

        this.image.setTag(null);
        this.card.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.imageView = (CustomImageView) bindings[3];
        this.imageView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ProjectImageItem viewModelImage = this.viewModel;
        OpenFileListener viewModelOpen = null;
        ObservableField<Bitmap> viewModelBitmap = null;
        RemoveListener viewModelRemove = null;
        Bitmap viewModelBitmapGet = null;
        long bitmapChanged = dirtyFlags & 7;
        // Under mask 7, any set bit reloads the bitmap and re-registers slot 0 on the current
        // item's bitmap field. A bitmap change alone (0x1) fails mask 6, so it skips the listener
        // block below.
        if (bitmapChanged != 0) {

        if (viewModelImage != null) {
            viewModelBitmap = viewModelImage.bitmap ;
        }
        this.updateRegistration(0, viewModelBitmap);
        if (viewModelBitmap != null) {
            viewModelBitmapGet = viewModelBitmap.get();
        }

        long viewModelChanged;
        viewModelChanged = dirtyFlags & 6;
        if (viewModelChanged != 0) {

            // With a null item both listeners stay null, which clears the click handlers on the
            // card and the image view.
            if (viewModelImage != null) {

                viewModelRemove = removeHandler;
                if (viewModelRemove == null) {

                    viewModelRemove = new RemoveListener();
                    removeHandler= viewModelRemove;
                }

                // The existing listener is kept and only its value updated, so the click always
                // acts on the latest item.
                viewModelRemove.value = viewModelImage;

                viewModelOpen = openHandler;
                if ( viewModelOpen== null) {

                    viewModelOpen = new OpenFileListener();
                    openHandler= viewModelOpen;
                }

                viewModelOpen.value = viewModelImage;
            }
        }
        }
        if ((dirtyFlags & 7) != 0) {
            ImageLoader.load(this.image, viewModelBitmapGet);
        }
        if ((dirtyFlags & 6) != 0) {
            this.card.setOnClickListener(viewModelOpen);
            this.imageView.setOnClickListener(viewModelRemove);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.viewModel = (ProjectImageItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<?> viewModelBitmapField = (ObservableField<?>) object;
        // Only fieldId 0 marks the bitmap dirty; other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    public static final class OpenFileListener implements View.OnClickListener {
        public ProjectImageItem value;

        @Override
        public final void onClick(View view) {
            // The viewer opens only when FileUtils reports that the path exists; otherwise the tap
            // does nothing.
            ProjectImageItem item = this.value;
            String path = item.path;
            if (FileUtils.fileExists(path)) {
                File file = new File(path);
                Navigator. openFileViewer(item.context, file);
            }
        }
    }
    public static final class RemoveListener implements View.OnClickListener {
        public ProjectImageItem value;

        @Override
        public final void onClick(View view) {
            ProjectImageItem item = this.value;
            // Removal is handed to the item's own listener, keyed by the item's path.
            item.listener.remove(item.path);
        }
    }
}
