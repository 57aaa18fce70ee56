/*
 * Binds one photo card to a PhotoItemViewModel. The image view shows the item's observable bitmap,
 * and tapping the card opens the photo's file in a viewer when that file exists. The item variable
 * and its bitmap field each set their own dirty bit. executeBindings re-registers the bitmap field
 * in observable slot 0 and reloads the image for any change, but resets the click listener only
 * when the item itself changed.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.card.MaterialCardView;

import java.io.File;

import app.action.Navigator;
import app.binding.ImageLoader;
import app.report.PhotoItemViewModel;
import app.util.FileUtils;

public final class ImageItemBinding extends ImageItemBindingBase {
    public OnClickListenerImpl openListener;
    /**
     * Bits: 1 means the bitmap field changed, 2 means the photo item was replaced, and 4 means a
     * full rebind.
     */
    public long mDirtyFlags;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final CustomImageView image;

    public ImageItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two tagged views, found without an id map: the root card in slot 0 and the image in slot
        // 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        MaterialCardView card = (MaterialCardView) bindings[0];
        this.card = card;
        this.card.setTag(null);
        CustomImageView image = (CustomImageView) bindings[1];
        this.image = image;
        this.image.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { this.mDirtyFlags = 4; }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return this.mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.photoItem = (PhotoItemViewModel) variable;
            synchronized(this) { this.mDirtyFlags |= 2; }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeImageBitmap((ObservableField<Bitmap>) object, fieldId);
            default: return false;
        }
    }

    private boolean onChangeImageBitmap(ObservableField<Bitmap> imageBitmap, int fieldId) {
        // Field id 0 is the whole-value notification ObservableField sends on set. It marks bit 1
        // and, by returning true, schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) { this.mDirtyFlags |= 1; }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhotoItemViewModel photoItem = this.photoItem;
        long photoItemDirtyFlags = dirtyFlags & 7;
        OnClickListenerImpl photoItemOpenListener = null;
        Bitmap imageBitmapGet;

        if (photoItemDirtyFlags != 0) {
            ObservableField<Bitmap> imageBitmap = null;
            if (photoItem != null) {
                // read photoItem.bitmap
                imageBitmap = photoItem.bitmap;
            }
            // Keeps slot 0 pointed at the current item's bitmap field so later bitmap updates
            // reach this row. With no item the slot is unregistered.
            this.updateRegistration(0, imageBitmap);
            imageBitmapGet = imageBitmap != null ? imageBitmap.get() : null;
            // A bitmap change alone gives flags 1. Mask 7 reloads the image, but mask 6 is clear,
            // so the card keeps its listener.
            if ((dirtyFlags & 6) != 0 && photoItem != null) {
                photoItemOpenListener = this.openListener;
                if (photoItemOpenListener == null) {
                    photoItemOpenListener = new OnClickListenerImpl();
                    this.openListener = photoItemOpenListener;
                }
                photoItemOpenListener.value = photoItem;
            }
        } else {
            imageBitmapGet = null;
        }
        if ((dirtyFlags & 6) != 0) {
            // With a null item the listener stays null, which removes the card's click handler.
            this.card.setOnClickListener(photoItemOpenListener);
        }
        if (photoItemDirtyFlags != 0) {
            // Receives null when there is no item or no bitmap yet; how that case looks is left to
            // ImageLoader.
            ImageLoader.load(this.image, imageBitmapGet);
        }
    }
    // Listener Stub Implementations
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public PhotoItemViewModel value;

        @Override
        public void onClick(View arg0) {
            PhotoItemViewModel photoItem = this.value;
            String imagePath = photoItem.path;
            // Only an existing file at the item's path is opened; otherwise the tap is ignored.
            if (FileUtils.fileExists(imagePath)) {
                File file = new File(imagePath);
                Navigator.openFileViewer(photoItem.context, file);
            }
        }
    }
}
