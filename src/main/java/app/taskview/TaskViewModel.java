/*
 * Holds the project, module and task shown on a task screen as observable fields, and does the
 * screen's database work as runnables on the background executor. Construction queues a load of
 * the project and module by id, while the task field is filled from outside. Deletion and status
 * toggling both read the current field values and skip their work when a field they need is still
 * null.
 */
package app.taskview;

import android.app.Activity;

import androidx.databinding.ObservableField;

import app.action.BackgroundExecutor;
import app.common.DateUtils;
import app.common.TimeUtils;
import app.util.FileUtils;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Task;

import java.io.File;
import java.util.Map;

public final class TaskViewModel {

    public final ObservableField<Project> project = new ObservableField<>();
    public final ObservableField<Module> module = new ObservableField<>();
    public final ObservableField<Task> task = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final Activity activity;
    /**
     * Ids given at construction. The deleter uses them for its date-time updates, while the status
     * updater uses the ids of the loaded entities instead.
     */
    public final int projectId, moduleId;

    public TaskViewModel(Activity activity, int projectId, int moduleId) {
        this.activity = activity;
        this.projectId = projectId;
        this.moduleId = moduleId;
        DataLoader dataLoader = new DataLoader();
        // Loading starts at once but runs in the background, so the fields may still be null when
        // the screen first binds.
        BackgroundExecutor.executor.submit(dataLoader);
    }

    public final class DataLoader implements Runnable {

        @Override
        public final void run() {
            Project project = AppRoomDatabase.getInstance(activity).projectDao().getById(projectId);
            // A missing row leaves the field unchanged rather than setting it to null.
            if (project != null) {
                TaskViewModel.this.project.set(project);
            }
            Module module = AppRoomDatabase.getInstance(activity).moduleDao().getById(moduleId);
            if (module != null) {
                TaskViewModel.this.module.set(module);
            }
        }
    }

    public final class TaskDeleter implements Runnable {
        @Override
        public final void run() {
            // The task is read when the runnable executes, so the one deleted is whichever task is
            // current at that moment.
            Task task = TaskViewModel.this.task.get();
            if (task != null) {
                // Nothing is deleted when there is no current company.
                if (AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2) != null) {
                    Map<Integer, String> imagesMap = task.getImagesMap();
                    if (imagesMap != null && imagesMap.size() > 0) {
                        for (Map.Entry<Integer, String> entry : imagesMap.entrySet()) {
                            // Null entries and paths whose file is already gone are skipped, so a
                            // missing image does not stop the deletion.
                            if (entry != null && FileUtils.fileExists(entry.getValue())) {
                                FileUtils.deleteFile(new File(entry.getValue()));
                            }
                        }
                    }
                    // Image files are removed before the row is deleted; afterwards the project
                    // and module date-times are refreshed.
                    AppRoomDatabase.getInstance(activity).taskDao().delete(task);
                    AppRoomDatabase.getInstance(activity).projectDao().updateCurrentDateTime(projectId, DateUtils.getCurrentDateTime());
                    AppRoomDatabase.getInstance(activity).moduleDao().updateCurrentDateTime(moduleId, DateUtils.getCurrentDateTime());
                    // The activity is finished from the background thread once the task is gone.
                    activity.finish();
                }
            }
        }
    }

    public final class StatusUpdater implements Runnable {
        @Override
        public final void run() {
            Project project = TaskViewModel.this.project.get();
            Module module = TaskViewModel.this.module.get();
            Task task = TaskViewModel.this.task.get();
            // If any of the three fields is still unset, nothing is updated.
            if (project != null && module != null && task != null) {
                // Switches the task between state 2 and state 3; the close date is recorded when moving to 3
                if (2 == task.getTaskOpenClose()) {
                    AppRoomDatabase.getInstance(activity).taskDao().updateOpenClose(project.getProjectId(), module.getModuleId(), task.getTaskId(), 3);
                    // The close date is stored twice, as a date string and as a timestamp, in two
                    // separate updates.
                    String dateStr = DateUtils.getCurrentDate();
                    long timestamp = TimeUtils.getCurrentTimestamp();
                    AppRoomDatabase.getInstance(activity).taskDao().updateCloseDate(project.getProjectId(), module.getModuleId(), task.getTaskId(), dateStr);
                    AppRoomDatabase.getInstance(activity).taskDao().updateCloseDateTimestamp(project.getProjectId(), module.getModuleId(), task.getTaskId(), timestamp);
                } else if (3 == task.getTaskOpenClose()) {
                    AppRoomDatabase.getInstance(activity).taskDao().updateOpenClose(project.getProjectId(), module.getModuleId(), task.getTaskId(), 2);
                }
                // This is reached for any state value; a value other than 2 or 3 leaves the task
                // unchanged but still refreshes these date-times.
                AppRoomDatabase.getInstance(activity).projectDao().updateCurrentDateTime(project.getProjectId(), DateUtils.getCurrentDateTime());
                AppRoomDatabase.getInstance(activity).moduleDao().updateCurrentDateTime(module.getModuleId(), DateUtils.getCurrentDateTime());
            }
        }
    }
}
