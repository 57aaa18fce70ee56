/*
 * Binds the task profile screen to a TaskViewModel. The task's getIsBugTask value picks the title
 * string and the green or red colouring of the title and app bar, and getTaskOpenClose colours the
 * add button. The description becomes that button's text, and three listeners submit a status
 * update, open the edit screen or confirm deletion. setViewModel and the two observable fields
 * registered in executeBindings set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes the bits under the lock and touches only the views whose inputs changed, re-pointing
 * cached listeners at the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Task;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.action.BackgroundExecutor;
import app.action.Navigator;
import app.dialog.ConfirmDialogBuilder;
import app.dialog.DialogParams;
import app.taskview.TaskLoadTask;
import app.taskview.TaskViewModel;

public final class TaskProfileBinding extends ToolbarListBinding3 {

    /**
     * Views with ids but no binding expression: toolbar goes to slot 6, recyclerView to 7,
     * bottomLayout to 8. Slots 0 to 5 hold the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.bottomLayout, 8);
    }
    /**
     * Each listener is created once, on the first rebind with a view model, and is then reused
     * with only its value replaced.
     */
    public SubmitTaskClickListener mViewModelSubmitTaskKhisToVi;
    public UpdateTaskClickListener mViewModelUpdateTaskKhisToVi;
    public DeleteTaskClickListener mViewModelDeleteTaskKhisToVi;
    /**
     * Bit layout: 0x1 task changed, 0x2 description changed, 0x4 view model replaced, 0x8 full
     * invalidation. Higher bits exist only on the local copy in executeBindings. The field starts
     * at -1 until invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppBarLayout mboundView1;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final MaterialButton updateButton;
    @NonNull
    public final MaterialButton deleteButton;

    public TaskProfileBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots cover the six bound views 0 to 5 plus the three id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TaskProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Slots 5, 7 and 6 go to the base class constructor; the remaining views are kept in the
        // fields below. bottomLayout is only looked up.
        super(bindingComponent, root, (MaterialButton) bindings[5], (RecyclerView) bindings[7],
                (MaterialToolbar) bindings[6]);
        LinearLayout bottomLayout = (LinearLayout) bindings[8];
        this.addButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText = (CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.updateButton = (MaterialButton) bindings[3];
        this.updateButton.setTag(null);
        this.deleteButton = (MaterialButton) bindings[4];
        this.deleteButton.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, so the first scheduled rebind finds them all.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests (0xc, 0xd, 0xe), so this one bit
                // refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted and routed through setViewModel; any other id reports false.
        if (3 == variableId) {
            setViewModel((TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable TaskViewModel viewModel) {
        // Stores the model in the base-class field and marks 0x4. The model's observables are
        // registered in the next executeBindings, not here.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration ids: 0 is the task field, 1 is the
        // description field. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskObservable((ObservableField<Task>) object, fieldId);
            case 1 :
                return onChangeDescriptionObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskObservable(ObservableField<Task> TaskObservable, int fieldId) {
        // Only fieldId 0, the whole-value change from ObservableField.set, marks the task bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionObservable(ObservableField<String> descriptionObservable, int fieldId) {
        // Same rule for the description: only a whole-value change sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets changes that arrive during this pass
            // start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TaskViewModel viewModel = this.mViewModel;
        int viewModelTaskObservableGetIsBugTask = 0;
        SubmitTaskClickListener viewModelSubmitTaskKhisToVi;
        UpdateTaskClickListener viewModelUpdateTaskKhisToVi;
        DeleteTaskClickListener viewModelDeleteTaskKhisToVi;
        String viewModelTitle;
        int addButtonStrokeColor;
        int appBarBackgroundColor;
        String viewModelDescriptionObservableGet;
        int viewModelTitleTextColor;
        int addButtonTintColor;
        // 0xf covers all four input bits; with none set, every value keeps its empty default.
        if ((dirtyFlags & 0xfL) != 0L) {
            // Listeners depend only on the bound model, so they refresh on 0x4 or 0x8. A null
            // model leaves them null, which removes the click handlers.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelSubmitTaskKhisToVi = mViewModelSubmitTaskKhisToVi;
                if (viewModelSubmitTaskKhisToVi == null) {
                    viewModelSubmitTaskKhisToVi = new SubmitTaskClickListener();
                    mViewModelSubmitTaskKhisToVi = viewModelSubmitTaskKhisToVi;
                }
                viewModelSubmitTaskKhisToVi.value = viewModel;
                viewModelUpdateTaskKhisToVi = mViewModelUpdateTaskKhisToVi;
                if (viewModelUpdateTaskKhisToVi == null) {
                    viewModelUpdateTaskKhisToVi = new UpdateTaskClickListener();
                    mViewModelUpdateTaskKhisToVi = viewModelUpdateTaskKhisToVi;
                }
                viewModelUpdateTaskKhisToVi.value = viewModel;
                viewModelDeleteTaskKhisToVi = mViewModelDeleteTaskKhisToVi;
                if (viewModelDeleteTaskKhisToVi == null) {
                    viewModelDeleteTaskKhisToVi = new DeleteTaskClickListener();
                    mViewModelDeleteTaskKhisToVi = viewModelDeleteTaskKhisToVi;
                }
                viewModelDeleteTaskKhisToVi.value = viewModel;
            } else {
                viewModelSubmitTaskKhisToVi = null;
                viewModelDeleteTaskKhisToVi = null;
                viewModelUpdateTaskKhisToVi = null;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<Task> viewModelTaskObservable;
                if (viewModel != null) {
                    viewModelTaskObservable = viewModel.task;
                } else {
                    viewModelTaskObservable = null;
                }
                // Moves the id 0 change listener onto this model's task field; a null field
                // unregisters it.
                updateRegistration(0, viewModelTaskObservable);
                Task viewModelTaskObservableGet;
                if (viewModelTaskObservable != null) {
                    viewModelTaskObservableGet = viewModelTaskObservable.get();
                } else {
                    viewModelTaskObservableGet = null;
                }
                int viewModelTaskObservableGetTaskOpenClose;
                // A null task leaves both values at 0, so the screen shows bug_profile in red with
                // a green add button.
                if (viewModelTaskObservableGet != null) {
                    viewModelTaskObservableGetIsBugTask = viewModelTaskObservableGet.getIsBugTask();
                    viewModelTaskObservableGetTaskOpenClose = viewModelTaskObservableGet.getTaskOpenClose();
                } else {
                    viewModelTaskObservableGetTaskOpenClose = 0;
                }
                // Only isBugTask 8 selects task_profile and green. Every other value, including 0
                // and 9, selects bug_profile and red. Example: 8 gives a green_700 title on a
                // green_50 app bar; 9 gives red_700 on red_50.
                boolean viewModelTaskObservableGetIsBugTaskEight = viewModelTaskObservableGetIsBugTask == 8;
                boolean viewModelTaskObservableGetTaskOpenCloseViewModelTas = viewModelTaskObservableGetTaskOpenClose == 2;
                // These bits only record the branch taken; nothing later in this method reads
                // them.
                if (viewModelTaskObservableGetIsBugTaskEight) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x800L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x400L | 0x1000L;
                }
                if (viewModelTaskObservableGetTaskOpenCloseViewModelTas) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                }
                viewModelTitle = this.titleText.getResources().getString(
                        viewModelTaskObservableGetIsBugTaskEight ? R.string.task_profile : R.string.bug_profile);
                viewModelTitleTextColor = viewModelTaskObservableGetIsBugTaskEight
                        ? ViewDataBinding.getColorFromResource(this.titleText, R.color.green_700)
                        : ViewDataBinding.getColorFromResource(this.titleText, R.color.red_700);
                appBarBackgroundColor = ViewDataBinding.getColorFromResource(this.mboundView1,
                        viewModelTaskObservableGetIsBugTaskEight ? R.color.green_50 : R.color.red_50);
                // An open-close value of 2 gives a red_700 stroke and red_400 tint; any other
                // value, including 0 for a missing task, gives green_700 and green_400.
                addButtonStrokeColor = viewModelTaskObservableGetTaskOpenCloseViewModelTas
                        ? ViewDataBinding.getColorFromResource(this.addButton, R.color.red_700)
                        : ViewDataBinding.getColorFromResource(this.addButton, R.color.green_700);
                addButtonTintColor = ViewDataBinding.getColorFromResource(this.addButton,
                        viewModelTaskObservableGetTaskOpenCloseViewModelTas ? R.color.red_400 : R.color.green_400);
            } else {
                addButtonStrokeColor = 0;
                viewModelTitle = null;
                addButtonTintColor = 0;
                viewModelTitleTextColor = 0;
                appBarBackgroundColor = 0;
            }
            // The description is re-read on 0x2, 0x4 or 0x8 and passes null when the model or its
            // field is missing.
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<String> viewModelDescriptionObservable;
                if (viewModel != null) {
                    viewModelDescriptionObservable = viewModel.description;
                } else {
                    viewModelDescriptionObservable = null;
                }
                updateRegistration(1, viewModelDescriptionObservable);
                if (viewModelDescriptionObservable != null) {
                    viewModelDescriptionObservableGet = viewModelDescriptionObservable.get();
                } else {
                    viewModelDescriptionObservableGet = null;
                }
            } else {
                viewModelDescriptionObservableGet = null;
            }
        } else {
            viewModelDescriptionObservableGet = null;
            viewModelTitleTextColor = 0;
            viewModelSubmitTaskKhisToVi = null;
            addButtonStrokeColor = 0;
            viewModelTitle = null;
            viewModelDeleteTaskKhisToVi = null;
            addButtonTintColor = 0;
            viewModelUpdateTaskKhisToVi = null;
            appBarBackgroundColor = 0;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // default tint while the stroke colour below still applies.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.addButton.setBackgroundTintList(Converters.convertColorToColorStateList(addButtonTintColor));
            }
            this.addButton.setStrokeColor(Converters.convertColorToColorStateList(addButtonStrokeColor));
            // The colour int is wrapped in a ColorDrawable for the app bar background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(appBarBackgroundColor));
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            this.titleText.setTextColor(viewModelTitleTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.addButton.setOnClickListener(viewModelSubmitTaskKhisToVi);
            this.updateButton.setOnClickListener(viewModelUpdateTaskKhisToVi);
            this.deleteButton.setOnClickListener(viewModelDeleteTaskKhisToVi);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The add button's label is the description, refreshed independently of its colours.
            TextViewBindingAdapter.setText(this.addButton, viewModelDescriptionObservableGet);
        }
    }

    /**
     * Reads project, module and task at click time and shows the confirmation only when all three
     * are present; otherwise the click does nothing.
     */
    public static final class DeleteTaskClickListener implements View.OnClickListener {
        public TaskViewModel value;

        @Override
        public final void onClick(View view) {
            TaskViewModel model = value;
            Project project = model.project.get();
            com.lanvevan.myproject.room.entity.Module module = model.module.get();
            Task task = model.task.get();
            if (project != null && module != null && task != null) {
                String taskName = task.getTaskName();
                // The message says bug only when isBugTask is 9. Example: 9 gives the bug wording,
                // while 8 or 0 give the task wording.
                String message = task.getIsBugTask() == 8 || task.getIsBugTask() != 9
                        ? "Do you really want to delete this task?" : "Do you really want to delete this bug?";
                ConfirmDialogBuilder builder = new ConfirmDialogBuilder();
                DialogParams params = builder.params;
                params.iconRes = R.drawable.ic_delete;
                params.title = taskName;
                params.message = message;
                params.positiveText = "Delete";
                // The deletion runs only from the dialog's positive button, through
                // TaskLoadTask.
                params.positiveListener = new TaskLoadTask(model);
                // The dialog is shown on the model's activity.
                builder.show(model.activity);
            }
        }
    }

    /**
     * Opens the add-task screen through Navigator.openAddTask with the bug flag, project, module
     * and task ids and true. Nothing happens if any of the three values is null at click time.
     */
    public static final class UpdateTaskClickListener implements View.OnClickListener {
        public TaskViewModel value;

        @Override
        public final void onClick(View view) {
            TaskViewModel model = value;
            Project project = model.project.get();
            com.lanvevan.myproject.room.entity.Module module = model.module.get();
            Task task = model.task.get();
            if (project != null && module != null && task != null) {
                Navigator.openAddTask(model.activity, task.getIsBugTask(), project.getProjectId(),
                        module.getModuleId(), task.getTaskId(), true);
            }
        }
    }

    public static final class SubmitTaskClickListener implements View.OnClickListener {
        public TaskViewModel value;

        @Override
        public final void onClick(View view) {
            TaskViewModel model = this.value;
            // Each click submits a new StatusUpdater bound to this model to
            // BackgroundExecutor.executor, so repeated clicks queue separate updates.
            TaskViewModel.StatusUpdater task = model.new StatusUpdater();
            BackgroundExecutor.executor.submit(task);
        }
    }

}
