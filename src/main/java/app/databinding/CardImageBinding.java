/*
 * Keeps a card's image and click action in step with a ProjectImageViewModel by tracking pending
 * changes as bits. setVariable, onFieldChange and invalidateAll each set a bit and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the views they cover. The image observable is registered at slot 0, so a new bitmap comes
 * back through onFieldChange, while the click listener is rebuilt only when the model is set or
 * everything is invalidated. Tapping the card opens the model's image file in a file viewer when
 * that file exists.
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
import app.report.ProjectImageViewModel;
import app.util.FileUtils;

public final class CardImageBinding extends BindingBase {
    public ShareClickListener shareListener;
    /**
     * Bit 1 marks a new bitmap, 2 a new model and 4 a full refresh; starting at -1 sets every bit
     * until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final CustomImageView imageView;

    /**
     * Created once and then reused; executeBindings only swaps its model, so the card keeps one
     * listener object across model changes.
     */
    public static final class ShareClickListener implements View.OnClickListener {
        public ProjectImageViewModel model;

        @Override
        public final void onClick(View v) {
            ProjectImageViewModel viewModel = this.model;
            String imagePath = viewModel.imagePath;
            // A missing file makes the tap do nothing.
            if (FileUtils.fileExists(imagePath)) {
                File file = new File(imagePath);
                Navigator.openFileViewer(viewModel.context, file);
            }
        }
    }

    @Override
    public final void executeBindings() {
        ShareClickListener shareClickListener = null;
        Bitmap imageValue;
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change flagged on another thread
        // during this pass lands in the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProjectImageViewModel viewModel = this.model;
        // Mask 7 covers all three bits. Example: only a new bitmap gives flags 1, so the image is
        // reloaded but the listener block below is skipped because 1 & 6 is 0.
        long j = dirtyFlags & 7;
        if (j != 0) {
            ObservableField<Bitmap> observableField = null;
            if (viewModel != null) {
                observableField = viewModel.image;
            }
            // Registering at slot 0, or passing null to drop a previous model's field, is what
            // routes later bitmap changes to onFieldChange.
            updateRegistration(0, observableField);
            if (observableField != null) {
                imageValue = observableField.get();
            } else {
                imageValue = null;
            }
            // With a null model the listener stays null, and the card's click handler is cleared
            // below.
            if (!((dirtyFlags & 6) == 0 || viewModel == null)) {
                shareClickListener = this.shareListener;
                if (shareClickListener == null) {
                    shareClickListener = new ShareClickListener();
                    this.shareListener = shareClickListener;
                }
                shareClickListener.model = viewModel;
            }
        } else {
            shareClickListener = null;
            imageValue = null;
        }
        if ((dirtyFlags & 6) != 0) {
            this.cardView.setOnClickListener(shareClickListener);
        }
        if (j != 0) {
            ImageLoader.load(this.imageView, imageValue);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // Only slot 0, the image field, is observed, and only field id 0 is accepted; anything
        // else marks nothing.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Any other variable id returns false, so the caller knows it was not bound here.
        if (3 != variableId) {
            return false;
        }
        this.model = (ProjectImageViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 4 alone passes both masks in executeBindings
            // and older bits add nothing.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public CardImageBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, view);
        // Two views are mapped: index 0 is the card and index 1 the image, and each tag is cleared
        // after lookup.
        Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        this.cardView = (MaterialCardView) mapBindings[0];
        this.cardView.setTag(null);
        this.imageView = (CustomImageView) mapBindings[1];
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
