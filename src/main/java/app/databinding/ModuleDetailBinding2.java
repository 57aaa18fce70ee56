/*
 * Binds a ModuleViewModel to a module detail screen. The module and project names go into text
 * views, the bug counts into an included item layout, and the empty state into a second included
 * layout; the edit, add, open and menu taps each get a handler. setViewModel and onFieldChange set
 * bits in dirtyFlags. executeBindings consumes them, pushes values into its own views and the two
 * child bindings, then runs those children. The observable fields bugCounts, module and project
 * are registered under local ids 0, 1 and 2. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to both children to keep them in step.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.module.view.ModuleViewActivity;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.action.Navigator;
import app.forms.SearchState;
import app.task.view.BugCountLoader;
import app.task.view.ModuleMenuHandler;
import app.task.view.ModuleViewModel;

public final class ModuleDetailBinding2 extends ToolbarListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Each listener is created on first bind and afterwards only retargeted, so the same instance
     * stays attached across rebinds.
     */
    public EditClickListener editListener;
    public OpenModuleClickListener openListener;
    public AddClickListener addListener;
    public MenuClickListener menuListener;

    // bit 0x1: bugCounts, 0x2: module, 0x4: project, 0x8: viewModel, 0x10: full rebind
    public long dirtyFlags = -1L;

    @Nullable
    public final ModelBinding taskReportItem;
    @NonNull
    public final CustomTextView moduleNameView;
    @NonNull
    public final CustomTextView projectNameView;
    @Nullable
    public final ItemDetailBinding emptyErrorLayout;
    @NonNull
    public final MaterialButton editButton;
    @NonNull
    public final MaterialButton addButton;

    static {
        sIncludes.setIncludes(1, new String[]{"task_report_item"}, new int[]{9}, new int[]{R.layout.task_report_item});
        sIncludes.setIncludes(6, new String[]{"empty_error_layout"}, new int[]{10}, new int[]{R.layout.empty_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.bottomLayout, 13);
    }

    public ModuleDetailBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills all 14 slots from the tagged views, the included layouts and the id
        // map.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ModuleDetailBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The views held by the parent class come from slot 5 (avatar), slot 2 (card), slot 12
        // (recycler view) and slot 11 (toolbar).
        super(bindingComponent, root, (CustomImageView) bindings[5], (MaterialCardView) bindings[2],
                (RecyclerView) bindings[12], (MaterialToolbar) bindings[11]);
        LinearLayout bottomLayout = (LinearLayout) bindings[13];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.taskReportItem = (ModelBinding) bindings[9];
        // Registering the include as contained links it to this binding, so a rebind the child
        // requests is routed through this one.
        setContainedBinding(this.taskReportItem);
        this.moduleNameView = (CustomTextView) bindings[3];
        this.moduleNameView.setTag(null);
        this.projectNameView = (CustomTextView) bindings[4];
        this.projectNameView.setTag(null);
        ((ConstraintLayout) bindings[6]).setTag(null);
        this.emptyErrorLayout = (ItemDetailBinding) bindings[10];
        setContainedBinding(this.emptyErrorLayout);
        this.editButton = (MaterialButton) bindings[7];
        this.editButton.setTag(null);
        this.addButton = (MaterialButton) bindings[8];
        this.addButton.setTag(null);
        this.avatarView.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModuleViewModel viewModel = this.mViewModel;
        String viewModelModuleGetModuleName = null;
        SearchState viewModelEmptyState = null;
        OpenModuleClickListener viewModelOpenClick = null;
        AddClickListener viewModelAddClick = null;
        MenuClickListener viewModelMenuClick = null;
        String viewModelProjectGetProjectName = null;
        BugCountLoader viewModelBugCountsGet = null;
        EditClickListener viewModelEditClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means bug counts, view model or full rebind (0x1|0x8|0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.bugCounts
                ObservableField<BugCountLoader> viewModelBugCounts;
                if (viewModel != null) {
                    viewModelBugCounts = viewModel.bugCounts;
                } else {
                    viewModelBugCounts = null;
                }
                updateRegistration(0, viewModelBugCounts);

                if (viewModelBugCounts != null) {
                    viewModelBugCountsGet = viewModelBugCounts.get();
                }
            }
            // 0x1a means module changes, view model or full rebind (0x2|0x8|0x10). A null field or
            // a null module leaves the name null, so the text is cleared.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.module
                ObservableField<com.lanvevan.myproject.room.entity.Module> viewModelModule;
                if (viewModel != null) {
                    viewModelModule = viewModel.module;
                } else {
                    viewModelModule = null;
                }
                updateRegistration(1, viewModelModule);

                com.lanvevan.myproject.room.entity.Module viewModelModuleGet;
                if (viewModelModule != null) {
                    viewModelModuleGet = viewModelModule.get();
                } else {
                    viewModelModuleGet = null;
                }

                if (viewModelModuleGet != null) {
                    viewModelModuleGetModuleName = viewModelModuleGet.getModuleName();
                }
            }
            // 0x18 means view model or full rebind only. emptyState is read without registration,
            // so this binding re-reads it only on those two bits.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelEmptyState = viewModel.emptyState;

                viewModelEditClick = editListener;
                if (viewModelEditClick == null) {
                    viewModelEditClick = new EditClickListener();
                    editListener = viewModelEditClick;
                }
                viewModelEditClick.value = viewModel;

                viewModelOpenClick = openListener;
                if (viewModelOpenClick == null) {
                    viewModelOpenClick = new OpenModuleClickListener();
                    openListener = viewModelOpenClick;
                }
                viewModelOpenClick.value = viewModel;

                viewModelAddClick = addListener;
                if (viewModelAddClick == null) {
                    viewModelAddClick = new AddClickListener();
                    addListener = viewModelAddClick;
                }
                viewModelAddClick.value = viewModel;

                viewModelMenuClick = menuListener;
                if (viewModelMenuClick == null) {
                    viewModelMenuClick = new MenuClickListener();
                    menuListener = viewModelMenuClick;
                }
                viewModelMenuClick.value = viewModel;
            }
            // 0x1c means project changes, view model or full rebind (0x4|0x8|0x10). The project
            // name follows the same null-clears-the-text rule as the module name.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.project
                ObservableField<Project> viewModelProject;
                if (viewModel != null) {
                    viewModelProject = viewModel.project;
                } else {
                    viewModelProject = null;
                }
                updateRegistration(2, viewModelProject);

                Project viewModelProjectGet;
                if (viewModelProject != null) {
                    viewModelProjectGet = viewModelProject.get();
                } else {
                    viewModelProjectGet = null;
                }

                if (viewModelProjectGet != null) {
                    viewModelProjectGetProjectName = viewModelProjectGet.getProjectName();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.taskReportItem.setModel(viewModelBugCountsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.moduleNameView, viewModelModuleGetModuleName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.projectNameView, viewModelProjectGetProjectName);
        }
        // With a null view model, the empty state and all four listeners are set to null, which
        // clears them.
        if ((dirtyFlags & 0x18L) != 0) {
            this.emptyErrorLayout.setItem(viewModelEmptyState);
            this.editButton.setOnClickListener(viewModelEditClick);
            this.addButton.setOnClickListener(viewModelAddClick);
            this.avatarView.setOnClickListener(viewModelMenuClick);
            this.card.setOnClickListener(viewModelOpenClick);
        }
        // The children run after their inputs (setModel, setItem) are pushed, so those
        // values apply in this same pass.
        ViewDataBinding.executeBindingsOn(taskReportItem);
        ViewDataBinding.executeBindingsOn(emptyErrorLayout);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match updateRegistration: 0 is bug counts, 1 is module and 2 is project. Only
        // fieldId 0 sets a bit, and a true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable ModuleViewModel ViewModel) {
        // Any new view model, null included, sets 0x8. That re-reads all three fields and rebinds
        // every listener on the next pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, since executeBindings runs both children.
        if (taskReportItem.hasPendingBindings()) {
            return true;
        }
        if (emptyErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind redraws the included layouts as well
        // as this binding's own views.
        taskReportItem.invalidateAll();
        emptyErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Forwarded so both children follow the same lifecycle owner as this binding.
        super.setLifecycleOwner(owner);
        taskReportItem.setLifecycleOwner(owner);
        emptyErrorLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 goes through setViewModel, so it gets the same dirty bit and rebind; other
        // ids return false.
        if (3 == variableId) {
            setViewModel((ModuleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Shows a popup anchored at the tapped view, filled from module_menu. A new ModuleMenuHandler
     * is made on every tap to handle the chosen item.
     */
    public static final class MenuClickListener implements View.OnClickListener {
        public ModuleViewModel value;

        @Override
        public final void onClick(View view) {
            ModuleViewModel viewModel = value;
            PopupMenu menu = new PopupMenu(viewModel.activity, view);
            menu.getMenuInflater().inflate(R.menu.module_menu, menu.getMenu());
            menu.setOnMenuItemClickListener(new ModuleMenuHandler(viewModel));
            menu.show();
        }
    }

    /**
     * Opens the add-task screen with the current project and module ids. It does nothing until
     * both observable fields hold a value.
     */
    public static final class AddClickListener implements View.OnClickListener {
        public ModuleViewModel value;

        @Override
        public final void onClick(View view) {
            ModuleViewModel viewModel = value;
            Project project = viewModel.project.get();
            com.lanvevan.myproject.room.entity.Module module = viewModel.module.get();
            if (project != null && module != null) {
                Navigator.openAddTask(viewModel.activity, 8, project.getProjectId(), module.getModuleId(), -1, false);
            }
        }
    }

    /**
     * Starts ModuleViewActivity for a result with request code 124, with the project and module
     * ids as extras, so the result returns to viewModel.activity. A missing project or module
     * makes the tap do nothing.
     */
    public static final class OpenModuleClickListener implements View.OnClickListener {
        public ModuleViewModel value;

        @Override
        public final void onClick(View view) {
            ModuleViewModel viewModel = value;
            Project project = viewModel.project.get();
            com.lanvevan.myproject.room.entity.Module module = viewModel.module.get();
            if (project != null && module != null) {
                int projectId = project.getProjectId();
                int moduleId = module.getModuleId();
                Activity activity = viewModel.activity;
                Intent intent = new Intent(activity, ModuleViewActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("moduleId", moduleId);
                activity.startActivityForResult(intent, 124);
            }
        }
    }

    /**
     * Differs from AddClickListener only in the second argument passed to openAddTask, 9 rather
     * than 8.
     */
    public static final class EditClickListener implements View.OnClickListener {
        public ModuleViewModel value;

        @Override
        public final void onClick(View view) {
            ModuleViewModel viewModel = value;
            Project project = viewModel.project.get();
            com.lanvevan.myproject.room.entity.Module module = viewModel.module.get();
            if (project != null && module != null) {
                Navigator.openAddTask(viewModel.activity, 9, project.getProjectId(), module.getModuleId(), -1, false);
            }
        }
    }
}
