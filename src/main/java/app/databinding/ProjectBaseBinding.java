/*
 * Declares the add button, logo image, info card, module list and toolbar of the project detail
 * layout, plus a bindable view model. A concrete subclass fills in setViewModel and all of the
 * binding work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import modules.ProjectDetailViewModel;

public abstract class ProjectBaseBinding extends ViewDataBinding {

   @NonNull
   public final ExtendedFloatingActionButton addButton;
   @NonNull
   public final CustomImageView logoImage;
   @NonNull
   public final MaterialCardView infoCard;
   @NonNull
   public final RecyclerView moduleList;
   @NonNull
   public final MaterialToolbar toolbar;
   @Bindable
   public ProjectDetailViewModel viewModel;

   public ProjectBaseBinding(Object _bindingComponent, View _root,
      ExtendedFloatingActionButton addButton, CustomImageView logoImage,
      MaterialCardView infoCard, RecyclerView moduleList, MaterialToolbar toolbar) {
      // Reserves two observable slots. ProjectActivityBinding uses slot 0 for the view model's
      // bugCountViewModel field and slot 1 for its project field.
      super(_bindingComponent, _root, 2);
      this.addButton = addButton;
      this.logoImage = logoImage;
      this.infoCard = infoCard;
      this.moduleList = moduleList;
      this.toolbar = toolbar;
   }

   /**
    * ProjectActivityBinding's version stores the view model, sets dirty bit 0x4 and requests a
    * rebind.
    */
   public abstract void setViewModel(@Nullable ProjectDetailViewModel viewModel);
}
