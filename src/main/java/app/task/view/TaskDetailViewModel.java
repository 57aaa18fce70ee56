/*
 * Backs a task detail list item. The constructor stores the given task and submits
 * LoadTaskRunnable to the shared executor. That runnable loads the project and module, derives the
 * day count and label and the text and background colors, and then submits LoadImagesRunnable.
 * LoadImagesRunnable builds the image list from the task's image map and signature file. Every
 * result is published through ObservableFields from executor threads, so bound views update as
 * each part arrives.
 */
package app.task.view;

import android.app.Activity;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import app.action.BackgroundExecutor;
import app.base.ListItem;
import app.common.DateUtils;
import app.report.PhotoItemViewModel;
import app.report.ProjectDetailViewTypes;
import app.report.ProjectImageViewModel;
import app.ui.base.BaseActivity;
import app.util.FileUtils;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Task;

import java.util.ArrayList;
import java.util.Map;

public final class TaskDetailViewModel implements ListItem {
    public final Activity activity;
    public final ObservableField<Project> project = new ObservableField<>();
    public final ObservableField<Module> module = new ObservableField<>();
    public final ObservableField<Task> task = new ObservableField<>();
    /**
     * Defaults shown until LoadTaskRunnable sets real values.
     */
    public final ObservableField<Integer> daysCount = new ObservableField<Integer>(0);
    public final ObservableField<String> daysLabel = new ObservableField<String>("Days");
    public final int projectId;
    public final int moduleId;
    public final ObservableField<ProjectDetailViewTypes> images = new ObservableField<>();
    public final ObservableField<Integer> textColor = new ObservableField<>();
    public final ObservableField<Integer> backgroundColor = new ObservableField<>();

    /**
     * The BaseActivity is kept as a plain Activity, which is enough for database access, resources
     * and colors.
     */
    public TaskDetailViewModel(BaseActivity activity, int projectId, int moduleId, Task sourceTask) {
        this.activity = activity;
        this.projectId = projectId;
        this.moduleId = moduleId;
        task.set(sourceTask);
        TaskDetailViewModel.LoadTaskRunnable runnable = new TaskDetailViewModel.LoadTaskRunnable();
        BackgroundExecutor.executor.submit(runnable);
    }

    public final class LoadTaskRunnable implements Runnable {
        @Override
        public void run() {
            final Project project = AppRoomDatabase.getInstance(activity).projectDao()
                    .getById(projectId);
            if (project != null) {
                TaskDetailViewModel.this.project.set(project);
            }
            final Module module = AppRoomDatabase.getInstance(activity).moduleDao()
                    .getById(moduleId);
            if (module != null) {
                TaskDetailViewModel.this.module.set(module);
            }
            // The task comes from the field set in the constructor; if it is null, only the
            // project and module are loaded.
            final Task task = TaskDetailViewModel.this.task.get();
            if (task != null) {
                int days = 0;
                String label = null;
                // 2 = open task, 3 = closed task
                if (task.getTaskOpenClose() == 2) {
                    days = DateUtils.daysBetween(DateUtils.getCurrentDate(), task.getEndDate());
                    label = activity.getResources().getString(R.string.remaining_days);
                } else {
                    days = DateUtils.daysBetween(task.getStartDate(), task.getCloseDate());
                    label = activity.getResources().getString(R.string.closing_days);
                }
                TaskDetailViewModel.this.daysCount.set(days);
                TaskDetailViewModel.this.daysLabel.set(label);
                TaskDetailViewModel.LoadTaskRunnable.LoadImagesRunnable imageRunnable =
                        new LoadTaskRunnable.LoadImagesRunnable();
                // Images are built in a separate executor task, so they may be published before or
                // after the colors below.
                BackgroundExecutor.executor.submit(imageRunnable);
                // Type 8 is styled green and type 9 red while open (2). Both use outline and
                // background colors when closed (3). Any other type or open/close value leaves
                // both colors null.
                if (task.getIsBugTask() == 8) {
                    if (task.getTaskOpenClose() == 2) {
                        TaskDetailViewModel.this.textColor
                                .set(ContextCompat.getColor(activity, R.color.green_400));
                        TaskDetailViewModel.this.backgroundColor
                                .set(ContextCompat.getColor(activity, R.color.green_50));
                    } else if (task.getTaskOpenClose() == 3) {
                        TaskDetailViewModel.this.textColor
                                .set(ContextCompat.getColor(activity, R.color.outline));
                        TaskDetailViewModel.this.backgroundColor
                                .set(ContextCompat.getColor(activity, R.color.background));
                    }
                } else if (task.getIsBugTask() == 9) {
                    if (task.getTaskOpenClose() == 2) {
                        TaskDetailViewModel.this.textColor
                                .set(ContextCompat.getColor(activity, R.color.red_400));
                        TaskDetailViewModel.this.backgroundColor
                                .set(ContextCompat.getColor(activity, R.color.red_50));
                    } else if (task.getTaskOpenClose() == 3) {
                        TaskDetailViewModel.this.textColor
                                .set(ContextCompat.getColor(activity, R.color.outline));
                        TaskDetailViewModel.this.backgroundColor
                                .set(ContextCompat.getColor(activity, R.color.background));
                    }
                }
            }
        }

        public final class LoadImagesRunnable implements Runnable {
            @Override
            public void run() {
                Task task = TaskDetailViewModel.this.task.get();
                if (task != null) {
                    // Collects the item view models in display order: photos first, then the
                    // signature.
                    ArrayList viewTypes = new ArrayList<>();
                    Map<Integer, String> sourceImages = task.getImagesMap();
                    if (sourceImages != null) {
                            if (sourceImages.size() > 0) {
                                // Keys are read as 0 through size-1 in order, so the map's values
                                // are visited by those integer keys only; for example, a map of
                                // size 2 yields the values at keys 0 and 1.
                                for (int i = 0; i < sourceImages.size(); i++) {
                                    viewTypes.add(
                                            new PhotoItemViewModel(
                                                    activity,
                                                    sourceImages.get(i))
                                    );
                                }
                            }
                    }
                    // The signature is appended only when a file exists at its path.
                    if (FileUtils.fileExists(task.getSignaturePath())) {
                        viewTypes.add(new ProjectImageViewModel(activity, task.getSignaturePath()));
                    }
                    // An empty list is still wrapped and published, replacing any earlier image
                    // set.
                    ProjectDetailViewTypes images = new ProjectDetailViewTypes(viewTypes);
                    TaskDetailViewModel.this.images.set(images);
                }
            }
        }
    }
}
