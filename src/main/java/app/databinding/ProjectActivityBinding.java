/*
 * Binds a project detail screen to a ProjectDetailViewModel. The project name goes into a text
 * view, the bug count view model into an included module report, and an empty-item state into an
 * included empty/error layout. Three click listeners go onto the add button, the logo image and
 * the info card. The view model's bugCountViewModel and project fields are observed in slots 0 and
 * 1. Changes to them, a new view model, or invalidateAll set bits that executeBindings uses to
 * update only the affected views before flushing both included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach into both included bindings as well.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.module.add.AddModuleActivity;
import com.lanvevan.myproject.project.view.ProjectViewActivity;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.forms.SearchState;
import modules.BugCountViewModel;
import modules.ProjectDetailViewModel;
import modules.ProjectMenuHandler;

public final class ProjectActivityBinding extends ProjectBaseBinding {

   /**
    * Ten views take part. The root (index 0) includes the empty/error layout as binding 7, and the
    * view at index 4 includes the module report layout as binding 6.
    */
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   static {
      sIncludes.setIncludes(0, 
            new String[] {"empty_error_layout"},
            new int[] {7},
            new int[] {R.layout.empty_error_layout});
      sIncludes.setIncludes(4, 
            new String[] {"module_report_item"},
            new int[] {6},
            new int[] {R.layout.module_report_item});
      sViewsWithIds.put(R.id.toolbar, 8);
      sViewsWithIds.put(R.id.recyclerView, 9);
   }
   /**
    * Each listener is created the first time a non-null view model is bound, then reused with its
    * value repointed on every rebind.
    */
   public ViewProjectClickListener projectClick;
   public AddModuleClickListener addModuleClick;
   public MenuClickListener menuClick;
   // pending dirty flags
   public long dirtyFlags = -1L;
   // views
   @Nullable
   public final ItemDetailBinding emptyErrorLayout;
   @NonNull
   public final CustomTextView projectNameText;
   @Nullable
   public final ModuleReportBinding moduleReportLayout;

   public ProjectActivityBinding(@NonNull View root,
         @Nullable DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private ProjectActivityBinding(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
      // The base receives bindings 5, 3, 1, 9 and 8 as the add button, logo image, info card,
      // recycler view and toolbar.
      super(bindingComponent, root,
            (ExtendedFloatingActionButton) bindings[5],
            (CustomImageView) bindings[3],
            (MaterialCardView) bindings[1],
            (RecyclerView) bindings[9],
            (MaterialToolbar) bindings[8]
      );
      this.addButton.setTag(null);
      ((CoordinatorLayout) bindings[0]).setTag(null);
      this.emptyErrorLayout = (ItemDetailBinding) bindings[7];
      // Registering an included binding as contained routes its rebind requests through this
      // binding; the module report below is registered the same way.
      setContainedBinding(this.emptyErrorLayout);
      this.projectNameText = (CustomTextView) bindings[2];
      this.projectNameText.setTag(null);
      ((CoordinatorLayout) bindings[4]).setTag(null);
      this.moduleReportLayout = (ModuleReportBinding) bindings[6];
      setContainedBinding(this.moduleReportLayout);
      this.logoImage.setTag(null);
      this.infoCard.setTag(null);

      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 0x8L;
      }
      // The included bindings are invalidated too, so a full rebind also refreshes both included
      // layouts.
      moduleReportLayout.invalidateAll();
      emptyErrorLayout.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      // Pending work in either included binding counts as pending here, even when this binding's
      // own flags are clear.
      if (moduleReportLayout.hasPendingBindings()) {
         return true;
      }
      if (emptyErrorLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Id 3 goes through setViewModel, which sets bit 0x4, notifies and requests a rebind. Any
      // other id is refused with false.
      if (3 == variableId) {
         setViewModel((ProjectDetailViewModel) variable);
      } else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public final void setViewModel(@Nullable ProjectDetailViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized (this) {
         dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      moduleReportLayout.setLifecycleOwner(lifecycleOwner);
      emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 holds viewModel.bugCountViewModel and slot 1 holds viewModel.project, as registered
      // in executeBindings. Field id 0 is what an ObservableField reports on set.
      switch (localFieldId) {
         case 0:
            // viewModel.bugCountViewModel changed
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 0x1L;
               }
               return true;
            }
            return false;
         case 1:
            // viewModel.project changed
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
         // Taking and clearing the flags under the lock lets changes that arrive mid-pass set new
         // bits and schedule another pass.
         this.dirtyFlags = 0;
      }
      ObservableField<Project> ViewModelProject = null;
      AddModuleClickListener viewModelAddModuleJavaLangObjectNullViewModel = null;
      SearchState viewModelState = null;
      MenuClickListener viewModelOpenMenuJavaLangObjectNullViewModel = null;
      Project viewModelProjectGet = null;
      ObservableField<BugCountViewModel> ViewModelBugCountViewModel = null;
      ViewProjectClickListener viewModelViewSubtaskJavaLangObjectNullViewModel = null;
      ProjectDetailViewModel viewModel = this.viewModel;
      BugCountViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelBugCountViewModelGet = null;
      String androidxDatabindingViewDataBindingSafeUnboxViewModelProjectGetProjectName = null;

      if ((dirtyFlags & 0xfL) != 0) {
         // Mask 0xd is 0x1|0x4|0x8, 0xc is 0x4|0x8, and 0xe is 0x2|0x4|0x8. Example:
         // project.set(p) alone sets 0x2. 0x2&0xd and 0x2&0xc are both 0, so only the project name
         // block runs, and the listeners and module report are left untouched.
         if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
               // read ViewModel.bugCountViewModel
               ViewModelBugCountViewModel = viewModel.bugCountViewModel;
            }
            // Registering even a null field unhooks the previous view model's field, so a replaced
            // view model stops triggering rebinds here.
            updateRegistration(0, ViewModelBugCountViewModel);

            if (ViewModelBugCountViewModel != null) {
               // read ViewModel.bugCountViewModel.get()
               androidxDatabindingViewDataBindingSafeUnboxViewModelBugCountViewModelGet = ViewModelBugCountViewModel.get();
            }
         }
         // The listeners and the empty-item state depend only on which view model is bound, so
         // only bits 0x4 or 0x8 refresh them. With a null view model they all stay null, and the
         // three views lose their click handlers.
         if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // read ViewModel.emptyItem
            viewModelState = viewModel.emptyItem;

            // read ViewModel.openMenu()
            if (menuClick == null) {
               menuClick = new MenuClickListener();
            }
            viewModelOpenMenuJavaLangObjectNullViewModel = menuClick;
            viewModelOpenMenuJavaLangObjectNullViewModel.value = viewModel;

            // read ViewModel.viewSubtask()
            if (projectClick == null) {
               projectClick = new ViewProjectClickListener();
            }
            viewModelViewSubtaskJavaLangObjectNullViewModel = projectClick;
            viewModelViewSubtaskJavaLangObjectNullViewModel.value = viewModel;

            // read ViewModel.addModule()
            if (addModuleClick == null) {
               addModuleClick = new AddModuleClickListener();
            }
            viewModelAddModuleJavaLangObjectNullViewModel = addModuleClick;
            viewModelAddModuleJavaLangObjectNullViewModel.value = viewModel;
         }
         if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
               // read ViewModel.project
               ViewModelProject = viewModel.project;
            }
            updateRegistration(1, ViewModelProject);

            if (ViewModelProject != null) {
               // read ViewModel.project.get()
               viewModelProjectGet = ViewModelProject.get();
            }

            // A null view model, field or project leaves the name null, and setText receives that
            // null.
            if (viewModelProjectGet != null) {
               // read ViewModel.project.get().getProjectName()
               androidxDatabindingViewDataBindingSafeUnboxViewModelProjectGetProjectName = viewModelProjectGet.getProjectName();
            }
         }
      }
      if ((dirtyFlags & 0xcL) != 0) {
         this.addButton.setOnClickListener(viewModelAddModuleJavaLangObjectNullViewModel);
         this.emptyErrorLayout.setItem(viewModelState);
         this.logoImage.setOnClickListener(viewModelOpenMenuJavaLangObjectNullViewModel);
         this.infoCard.setOnClickListener(viewModelViewSubtaskJavaLangObjectNullViewModel);
      }
      if ((dirtyFlags & 0xeL) != 0) {
         TextViewBindingAdapter.setText(this.projectNameText, androidxDatabindingViewDataBindingSafeUnboxViewModelProjectGetProjectName);
      }
      if ((dirtyFlags & 0xdL) != 0) {
         this.moduleReportLayout.setViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelBugCountViewModelGet);
      }
      // The included bindings run their pending work now, after this pass has handed them fresh
      // values, so the module report reflects the new bug count view model in the same pass.
      ViewDataBinding.executeBindingsOn(moduleReportLayout);
      ViewDataBinding.executeBindingsOn(emptyErrorLayout);
   }
   // Listener Stub Implementations

   public static final class MenuClickListener implements View.OnClickListener {
      public ProjectDetailViewModel value;

      @Override
      public final void onClick(View anchor) {
         ProjectDetailViewModel theViewModel = this.value;
         // The popup is anchored on the tapped view and uses the view model's activity as its
         // context. Menu item clicks go to a ProjectMenuHandler built from this view model.
         PopupMenu popupMenu1 = new PopupMenu(theViewModel.activity, anchor);
         popupMenu1.getMenuInflater().inflate(R.menu.module_menu, popupMenu1.getMenu());
         popupMenu1.setOnMenuItemClickListener(new ProjectMenuHandler(theViewModel, 0));
         popupMenu1.show();
      }
   }

   public static final class AddModuleClickListener implements View.OnClickListener {
      public ProjectDetailViewModel value;

      @Override
      public final void onClick(View arg0) {
         ProjectDetailViewModel theViewModel = this.value;
         // Nothing happens while the project field is empty. Otherwise AddModuleActivity starts
         // with the project's id, moduleId -1 and from false.
         Project viewModelProjectGet = theViewModel.project.get();

         if (viewModelProjectGet != null) {
            int viewModelProjectGetProjectId = viewModelProjectGet.getProjectId();
            Context viewModelActivity = theViewModel.activity;
            Intent intent = new Intent(viewModelActivity, AddModuleActivity.class);
            intent.putExtra("projectId", viewModelProjectGetProjectId);
            intent.putExtra("moduleId", -1);
            intent.putExtra("from", false);
            viewModelActivity.startActivity(intent);
         }
      }
   }

   public static final class ViewProjectClickListener implements View.OnClickListener {
      public ProjectDetailViewModel value;

      @Override
      public final void onClick(View arg0) {
         ProjectDetailViewModel theViewModel = this.value;
         // Opens ProjectViewActivity with the current project's id, and does nothing while the
         // project field holds null.
         Project viewModelProjectGet = theViewModel.project.get();

         if (viewModelProjectGet != null) {
            int viewModelProjectGetProjectId = viewModelProjectGet.getProjectId();
            Context viewModelActivity = theViewModel.activity;
            Intent intent = new Intent(viewModelActivity, ProjectViewActivity.class);
            intent.putExtra("projectId", viewModelProjectGetProjectId);
            viewModelActivity.startActivity(intent);
         }
      }
   }
}
