/*
 * Binds a card to a BugCountLoader, showing its first and second observable bug counts as text in
 * the title and subtitle views. Tapping the card opens a project report for the loader's project
 * and module. Each count field is observed in its own slot. A change to either count, a new model,
 * or invalidateAll sets bits in dirtyFlags, and executeBindings then rewrites only the views those
 * bits cover. The model field and setModel come from the ModelBinding base.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.card.MaterialCardView;

import app.action.Navigator;
import app.task.view.BugCountLoader;

public final class ProjectCardBinding extends ModelBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   static {
      sViewsWithIds.put(R.id.centerGuideline, 4);
      sViewsWithIds.put(R.id.tasksLayout, 5);
      sViewsWithIds.put(R.id.bugsLayout, 6);
      sViewsWithIds.put(R.id.centerDivider, 7);
      sViewsWithIds.put(R.id.arrowRight, 8);
   }
   /**
    * Created the first time a non-null model is bound, then reused with its value repointed on
    * each rebind.
    */
   public ItemClickListener clickListener;
   // pending dirty flags
   public long dirtyFlags = -1L;
   // views
   @NonNull
   public final MaterialCardView cardView;
   @NonNull
   public final CustomTextView titleText;
   @NonNull
   public final CustomTextView subtitleText;

   public ProjectCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
   }

   private ProjectCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root);
      CustomImageView arrowRight = (CustomImageView) bindings[8];
      LinearLayout bugsLayout = (LinearLayout) bindings[6];
      View centerDivider = (View) bindings[7];
      Guideline centerGuideline = (Guideline) bindings[4];
      LinearLayout tasksLayout = (LinearLayout) bindings[5];
      ((CoordinatorLayout) bindings[0]).setTag(null);
      this.cardView = (MaterialCardView) bindings[1];
      this.cardView.setTag(null);
      this.titleText = (CustomTextView) bindings[2];
      this.titleText.setTag(null);
      this.subtitleText = (CustomTextView) bindings[3];
      this.subtitleText.setTag(null);

      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 0x8L;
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
         // Id 3 goes through setModel, which marks bit 0x4. Any other id is refused with false.
         setModel((BugCountLoader) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public final void setModel(@Nullable BugCountLoader Model) {
      this.mModel = Model;
      synchronized (this) {
         dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 is registered with firstBugCount and slot 1 with secondBugCount in executeBindings.
      // Only field id 0, which an ObservableField reports on set, marks a bit.
      switch (localFieldId) {
         case 0:
            // model.firstBugCount changed
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 0x1L;
               }
               return true;
            }
            return false;
         case 1:
            // model.secondBugCount changed
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 0x2L;
               }
               return true;
            }
            return false;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         // Clearing under the lock lets a change during this pass set new bits for a later pass.
         this.dirtyFlags = 0;
      }
      ObservableField<Integer> ModelSecond = null;
      ObservableField<Integer> ModelFirst = null;
      Integer androidxDatabindingViewDataBindingSafeUnboxModelSecondGet = null;
      String secondBugCountText = null;
      ItemClickListener modelOpenJavaLangObjectNullModel = null;
      String androidxDatabindingViewDataBindingSafeUnboxSafeUnboxModelFirstGet = null;
      BugCountLoader Model = mModel;
      Integer AndroidxDatabindingViewDataBindingSafeUnboxSafeUnboxModelFirstGet = null;

      if ((dirtyFlags & 0xfL) != 0) {
         // Mask 0xd (0x1|0x4|0x8) drives the title, 0xc (0x4|0x8) the click listener, and 0xe
         // (0x2|0x4|0x8) the subtitle. Example: secondBugCount.set(3) sets only 0x2, so just the
         // subtitle is rewritten, to "3".
         if ((dirtyFlags & 0xdL) != 0) {
            if (Model != null) {
               // read Model.first
               ModelFirst = Model.firstBugCount;
            }
            // Registering even a null field unhooks the previous model's field, so a replaced
            // model stops triggering rebinds.
            updateRegistration(0, ModelFirst);

            // A null model or null count is unboxed to 0 and shows as "0"; a count of 5 gives
            // "5".
            if (ModelFirst != null) {
               // read Model.first.get()
               AndroidxDatabindingViewDataBindingSafeUnboxSafeUnboxModelFirstGet = ModelFirst.get();
            }

            // read ("") + (Model.first.get())
            androidxDatabindingViewDataBindingSafeUnboxSafeUnboxModelFirstGet = "" + ViewDataBinding.safeUnbox(AndroidxDatabindingViewDataBindingSafeUnboxSafeUnboxModelFirstGet);
         }
         // With a null model the listener stays null, and the card's click handler is cleared
         // below.
         if ((dirtyFlags & 0xcL) != 0 && Model != null) {
            // read model.open()
            if (clickListener == null) {
               clickListener = new ItemClickListener();
            }
            modelOpenJavaLangObjectNullModel = clickListener;
            modelOpenJavaLangObjectNullModel.value = Model;
         }
         if ((dirtyFlags & 0xeL) != 0) {
            if (Model != null) {
               // read Model.second
               ModelSecond = Model.secondBugCount;
            }
            updateRegistration(1, ModelSecond);

            if (ModelSecond != null) {
               // read Model.second.get()
               androidxDatabindingViewDataBindingSafeUnboxModelSecondGet = ModelSecond.get();
            }

            // read ("") + (Model.second.get())
            secondBugCountText = "" + ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxModelSecondGet);
         }
      }
      if ((dirtyFlags & 0xcL) != 0) {
         this.cardView.setOnClickListener(modelOpenJavaLangObjectNullModel);
      }
      if ((dirtyFlags & 0xdL) != 0) {
         TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxSafeUnboxModelFirstGet);
      }
      if ((dirtyFlags & 0xeL) != 0) {
         TextViewBindingAdapter.setText(this.subtitleText, secondBugCountText);
      }
   }
   // Listener Stub Implementations

   public static final class ItemClickListener implements View.OnClickListener {
      public BugCountLoader value;

      @Override
      public final void onClick(View arg0) {
         BugCountLoader theModel = this.value;
         // value is set by executeBindings before the listener is attached. The report is opened
         // with the loader's activity, project id, module id and the value 8.
         int moduleId = theModel.moduleId;
         int projectId = theModel.projectId;
         Navigator.openProjectReport(
               theModel.activity,
               projectId,
               moduleId,
               8
         );
      }
   }

}
