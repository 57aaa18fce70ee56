/*
 * Binds a card model to a card holding an image, showing the model's observable bitmap in the
 * image and opening the model's file on a tap when that file exists. Setting the model or changing
 * its bitmap sets bits in dirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views they cover. The image and card views and
 * the model field come from the ArrowCardBinding base.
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
import app.util.FileUtils;
import app.binding.ImageLoader;
import preview.CardModel;

public final class ImagePreviewBinding extends ArrowCardBinding {

   public ImagePreviewBinding.ShareClickListener shareListener;
   // pending dirty flags
   public long dirtyFlags = -1L;

   public ImagePreviewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // mapBindings walks the layout and returns two views: index 0 is the card and index 1 is the
      // image.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private ImagePreviewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root,
         (CustomImageView) bindings[1],
         (MaterialCardView) bindings[0]);
      image.setTag(null);
      cardView.setTag(null);

      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 0x4 marks everything stale, 0x2 a new model and 0x1 a bitmap change. This replaces
         // the all-ones start value, so the first executeBindings refreshes every view.
         dirtyFlags = 0x4L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (3 == variableId) {
         this.model = (CardModel) variable;
         synchronized (this) {
            dirtyFlags |= 0x2L;
         }
         notifyPropertyChanged(3);
         super.requestRebind();
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 is the only registered observable, the model's bitmap field. Only field id 0, which
      // an ObservableField reports on set, marks bit 0x1.
      if (localFieldId != 0) {
         return false;
      }
      // model.bitmap changed
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         // Clearing the flags while still holding the lock means a change arriving during this
         // pass sets fresh bits and schedules another pass instead of being lost.
         this.dirtyFlags = 0;
      }
      ImagePreviewBinding.ShareClickListener modelShareJavaLangObjectNullModel = null;
      ObservableField<Bitmap> ModelBitmap = null;
      CardModel Model = model;
      Bitmap AndroidxDatabindingViewDataBindingSafeUnboxModelBitmap = null;

      if ((dirtyFlags & 0x7L) != 0) {

         if (Model != null) {
            // read Model.bitmap
            ModelBitmap = Model.bitmap;
         }
         // Registering even a null field unhooks the previous model's bitmap field, so a replaced
         // model no longer triggers rebinds here.
         updateRegistration(0, ModelBitmap);

         if (ModelBitmap != null) {
            // read Model.bitmap.get()
            AndroidxDatabindingViewDataBindingSafeUnboxModelBitmap = ModelBitmap.get();
         }

         // Mask 0x6 means a new model or a full invalidation. A bitmap change alone (0x1) reloads
         // the image and leaves the listener as it is. With a null model the listener stays null,
         // and the card's click handler is cleared.
         if ((dirtyFlags & 0x6L) != 0 && Model != null) {
            if (shareListener == null) {
               shareListener = new ImagePreviewBinding.ShareClickListener();
            }
            modelShareJavaLangObjectNullModel = shareListener;
            modelShareJavaLangObjectNullModel.value = Model;
         }
      }
      if ((dirtyFlags & 0x7L) != 0) {
         ImageLoader.load(this.image, AndroidxDatabindingViewDataBindingSafeUnboxModelBitmap);
      }
      if ((dirtyFlags & 0x6L) != 0) {
         this.cardView.setOnClickListener(modelShareJavaLangObjectNullModel);
      }
   }
   // Listener Stub Implementations

   public static final class ShareClickListener implements View.OnClickListener {
      public CardModel value;

      @Override
      public final void onClick(View arg0) {
         // value is pointed at the model in executeBindings before the listener is attached. When
         // FileUtils.fileExists is false for the path, the click does nothing.
         CardModel theModel = this.value;
         String filePath = theModel.filePath;

         boolean UtilsFileExists = FileUtils.fileExists(filePath);

         if (UtilsFileExists) {
            File dirFileFilePath = new File(filePath);
            Navigator.openFileViewer(
               theModel.context,
               dirFileFilePath
            );
         }
      }
   }

}
