/*
 * Binds a TaskDetailViewModel to a task card. Six observable fields of the view model (days label,
 * text color, task, days count, background color and images) each sit in a local field slot from 0
 * to 5, and a change in one sets the matching bit from 0x1 to 0x20. A new view model sets 0x40 and
 * invalidateAll sets 0x80. executeBindings copies and clears those bits, recomputes only the
 * values whose mask hits, then pushes them into the card, texts, colors and task list. The task
 * drives the task name, the date range and the green or red coloring, and tapping the card starts
 * TaskViewActivity for the current project, module and task.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.report.ProjectDetailViewTypes;
import app.task.view.TaskDetailViewModel;
import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.task.view.TaskViewActivity;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Task;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.card.MaterialCardView;

public final class TaskCardBinding extends TaskListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 7 holds the guideline, found by its id rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline30, 7);
    }
    /**
     * Created on the first bind that has a view model and reused afterwards.
     */
    public TaskClickListener clickListener;

    // 0x1 daysLabel, 0x2 textColor, 0x4 task, 0x8 daysCount, 0x10 backgroundColor,
    // 0x20 images, 0x40 viewModel, 0x80 invalidate all
    public long dirtyFlags = -1;
    // views
    @NonNull
    public final MaterialCardView cardStatus;
    @NonNull
    public final CustomTextView startDateView;
    @NonNull
    public final CustomTextView titleView;
    @NonNull
    public final MaterialCardView cardBug;

    public TaskCardBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // Eight slots are mapped: 0 is the status card, 1 the start-date text, 2 the title, 3 and
        // 4 two text views passed to the superclass, 5 the bug card, 6 the task list and 7 the
        // guideline.
        this(component, root, ViewDataBinding. mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private TaskCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[6], (CustomTextView) bindings[3], (CustomTextView) bindings[4]);
        Guideline guideline = (Guideline) bindings[7];

        this.taskList.setTag(null);
        this.cardStatus = (MaterialCardView) bindings[0];
        this.cardStatus.setTag(null);
        this.startDateView = (CustomTextView) bindings[1];
        this.startDateView.setTag(null);
        this.titleView = (CustomTextView) bindings[2];
        this.titleView.setTag(null);
        this.cardBug = (MaterialCardView) bindings[5];
        this.cardBug.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);

        // Setting 0x80 makes every mask below match on the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TaskDetailViewModel viewModelGet = viewModel;
        String viewModelDaysLabelGet;
        int viewModelTextColorGet;
        String taskModuleTaskGetTaskName;
        int startDateTextColor;
        int cardBugStrokeColor;
        String taskModuleTaskGetStartDateDashTaskModuleTaskGetEndDate;
        String viewModelDaysCountText;
        int viewModelBackgroundColorGet;
        ProjectDetailViewTypes viewModelImages;
        TaskClickListener viewModelClickListener;

        // 0xff is the union of all eight bits. When none is set, every value takes its default in
        // the else branch, and nothing is written, because every later mask also fails.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask pairs one field bit with 0xc0, which is the view-model bit 0x40 plus the
            // invalidate-all bit 0x80. For example, 0xc1 re-reads the days label when that field,
            // the view model or everything changed, but not when only 0x8 (days count) fired.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelDaysLabel;
                if (viewModelGet != null) {
                    viewModelDaysLabel = viewModelGet.daysLabel;
                } else {
                    viewModelDaysLabel = null;
                }
                // Registering in slot 0 points the change listener at the current view model's
                // field; onFieldChange maps slot 0 back to bit 0x1.
                updateRegistration(0, viewModelDaysLabel);
                if (viewModelDaysLabel != null) {
                    viewModelDaysLabelGet = viewModelDaysLabel.get();
                } else {
                    viewModelDaysLabelGet = null;
                }
            } else {
                viewModelDaysLabelGet = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Integer> viewModelTextColor;
                if (viewModelGet != null) {
                    viewModelTextColor = viewModelGet.textColor;
                } else {
                    viewModelTextColor = null;
                }
                updateRegistration(1, viewModelTextColor);
                // safeUnbox turns a null field or a null value into color 0.
                viewModelTextColorGet = ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.get() : null);
            } else {
                viewModelTextColorGet = 0;
            }
            // taskChanged holds bits from 0xc4, so the task block runs on a task, view-model or
            // full refresh.
            long taskChanged = dirtyFlags & 0xc4L;
            if (taskChanged != 0) {
                ObservableField<Task> taskModuleTask;
                if (viewModelGet != null) {
                    taskModuleTask = viewModelGet.task;
                } else {
                    taskModuleTask = null;
                }
                updateRegistration(2, taskModuleTask);
                Task taskModuleTaskGet;
                if (taskModuleTask != null) {
                    taskModuleTaskGet = taskModuleTask.get();
                } else {
                    taskModuleTaskGet = null;
                }
                String taskEndDate;
                int taskIsBugTask;
                String taskStartDate;
                // A missing task leaves the name and dates null and the bug value 0, which takes
                // the red branch below.
                if (taskModuleTaskGet != null) {
                    taskModuleTaskGetTaskName = taskModuleTaskGet.getTaskName();
                    taskEndDate = taskModuleTaskGet.getEndDate();
                    taskIsBugTask = taskModuleTaskGet.getIsBugTask();
                    taskStartDate = taskModuleTaskGet.getStartDate();
                } else {
                    taskStartDate = null;
                    taskIsBugTask = 0;
                    taskModuleTaskGetTaskName = null;
                    taskEndDate = null;
                }
                // Only a bug value of exactly 8 selects green for both the start-date text color
                // and the bug card stroke. Any other value, including 0 from a missing task,
                // selects red.
                boolean bugTask = taskIsBugTask == 8;
                // The date range shown in titleText is the start date, " to " and the end date.
                if (taskChanged != 0) {
                    if (bugTask) {
                        dirtyFlags |= 0x200L | 2048L;
                    } else {
                        dirtyFlags |= 0x100L | 1024L;
                    }
                }
                startDateTextColor = bugTask ? ViewDataBinding. getColorFromResource(startDateView, R.color.green_400)
                        : ViewDataBinding. getColorFromResource(startDateView, R.color.red_400);
                cardBugStrokeColor = bugTask ? ViewDataBinding. getColorFromResource(this.cardBug, R.color.green_400)
                        : ViewDataBinding. getColorFromResource(this.cardBug, R.color.red_400);
                // String concatenation prints a null date as the word null, so a missing task
                // yields "null to null".
                taskModuleTaskGetStartDateDashTaskModuleTaskGetEndDate = taskStartDate + " to " + taskEndDate;
            } else {
                cardBugStrokeColor = 0;
                startDateTextColor = 0;
                taskModuleTaskGetStartDateDashTaskModuleTaskGetEndDate = null;
                taskModuleTaskGetTaskName = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<Integer> viewModelDaysCount;
                if (viewModelGet != null) {
                    viewModelDaysCount = viewModelGet.daysCount;
                } else {
                    viewModelDaysCount = null;
                }
                updateRegistration(3, viewModelDaysCount);
                // The empty-string prefix forces a String. A count of 5 becomes "5", while a null
                // field or value becomes the text "null".
                viewModelDaysCountText = "" + String.valueOf(viewModelDaysCount != null ? viewModelDaysCount.get() : null);
            } else {
                viewModelDaysCountText = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<Integer> viewModelBackgroundColor;
                if (viewModelGet != null) {
                    viewModelBackgroundColor = viewModelGet.backgroundColor;
                } else {
                    viewModelBackgroundColor = null;
                }
                updateRegistration(4, viewModelBackgroundColor);
                // Uses the same null-to-0 rule as the text color.
                viewModelBackgroundColorGet = ViewDataBinding.safeUnbox(viewModelBackgroundColor != null ? viewModelBackgroundColor.get() : null);
            } else {
                viewModelBackgroundColorGet = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<ProjectDetailViewTypes> viewModelImagesField;
                if (viewModelGet != null) {
                    viewModelImagesField = viewModelGet.images;
                } else {
                    viewModelImagesField = null;
                }
                updateRegistration(5, viewModelImagesField);
                if (viewModelImagesField != null) {
                    viewModelImages = viewModelImagesField.get();
                } else {
                    viewModelImages = null;
                }
            } else {
                viewModelImages = null;
            }
            // The listener is wired only when a view model exists; with none it is null, which
            // removes the card's click handler.
            if ((dirtyFlags & 0xc0L) != 0 && viewModelGet != null) {
                viewModelClickListener = clickListener;
                if (viewModelClickListener == null) {
                    viewModelClickListener = new TaskClickListener();
                    clickListener = viewModelClickListener;
                }
                // The shared listener points at the latest view model and reads its project,
                // module and task only when tapped.
                viewModelClickListener.value = viewModelGet;
            } else {
                viewModelClickListener = null;
            }
        } else {
            taskModuleTaskGetStartDateDashTaskModuleTaskGetEndDate = null;
            viewModelDaysLabelGet = null;
            cardBugStrokeColor = 0;
            startDateTextColor = 0;
            viewModelBackgroundColorGet = 0;
            viewModelTextColorGet = 0;
            viewModelDaysCountText = null;
            viewModelImages = null;
            taskModuleTaskGetTaskName = null;
            viewModelClickListener = null;
        }
        // The writes below use the same masks as the reads above, so each view property changes
        // only when its source was recomputed.
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setItemData(this.taskList, viewModelImages);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.cardStatus.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.cardStatus.setCardBackgroundColor(viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.cardStatus.setStrokeColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter. setText(this.startDateView, viewModelDaysCountText);
        }
        // A task change updates four views together: the start-date color, the bug card stroke,
        // the task name in emptyText and the date range in titleText.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.startDateView.setTextColor(startDateTextColor);
            this.cardBug.setStrokeColor(cardBugStrokeColor);
            TextViewBindingAdapter. setText(this.emptyText, taskModuleTaskGetTaskName);
            TextViewBindingAdapter. setText(this.titleText, taskModuleTaskGetStartDateDashTaskModuleTaskGetEndDate);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // titleView shows the days label, not the task name.
            TextViewBindingAdapter. setText(this.titleView, viewModelDaysLabelGet);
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
                // Replaces the pending bits rather than adding to them; 0x80 alone is enough
                // because every mask includes it.
                dirtyFlags = 0x80;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // An object of another type makes the cast throw ClassCastException. A null view model
            // is accepted and makes the next pass write defaults: null texts and color 0.
            this.viewModel = (TaskDetailViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x40L;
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
        // Slot n maps to bit 1<<n for n from 0 to 5, matching the updateRegistration calls in
        // executeBindings; for example, slot 3 (days count) sets 0x8.
        long changedBit;
        switch (localFieldId) {
            case 0 :
                changedBit = 0x1L;
                break;
            case 1 :
                changedBit = 0x2L;
                break;
            case 2 :
                changedBit = 0x4L;
                break;
            case 3 :
                changedBit = 0x8L;
                break;
            case 4 :
                changedBit = 0x10L;
                break;
            case 5 :
                changedBit = 0x20L;
                break;
            default :
                return false;
        }
        ObservableField<?> changedField = (ObservableField<?>) object;
        // Only fieldId 0 dirties the card; other ids return false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= changedBit;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    public static final class TaskClickListener implements View.OnClickListener {
        public TaskDetailViewModel value;

        @Override
        public final void onClick(View view) {
            // value is always set before this listener is attached, because the listener is wired
            // only in the branch that assigns it.
            TaskDetailViewModel viewModel = this.value;
            Project project = viewModel.project.get();
            com.lanvevan.myproject.room.entity.Module module = viewModel.module.get();
            Task task = viewModel.task.get();
            // If the project, module or task is still null, the tap is ignored.
            if (project != null && module != null && task != null) {
                int projectId = project.getProjectId();
                int moduleId = module.getModuleId();
                int taskId = task.getTaskId();
                int isBugTask = task.getIsBugTask();
                Context context = viewModel.activity;
                // The activity is started from viewModel.activity, with the three ids and the bug
                // value passed as int extras under the keys projectId, moduleId, taskId and
                // isBugTask.
                Intent intent = new Intent(context, TaskViewActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("moduleId", moduleId);
                intent.putExtra("taskId", taskId);
                intent.putExtra("isBugTask", isBugTask);
                context.startActivity(intent);
            }
        }
    }
}
