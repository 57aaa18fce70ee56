package app.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Task;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.common.DateUtils;
import app.common.TimeUtils;
import app.util.FileUtils;

/**
 * State of the project detail screen. title is the action button's text ("Close" for an open
 * project, "Open" for a closed one) and project is the shown row, set by the screen's observer.
 */
public final class ProjectViewModel {
    public final Activity activity;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Project> project = new ObservableField<>();

    public ProjectViewModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * Switches the project between open (2) and closed (3). Closing records today as the close
     * date, as text and as a timestamp; reopening leaves the last close date stored.
     */
    public final class SyncTask implements Runnable {
        @Override
        public final void run() {
            Project project = ProjectViewModel.this.project.get();
            if (project != null) {
                int projectId = project.getProjectId();
                AppRoomDatabase database = AppRoomDatabase.getInstance(activity);
                if (project.getProjectOpenClose() == 2) {
                    database.projectDao().updateOpenClose(projectId, 3);
                    database.projectDao().updateCloseDate(projectId, DateUtils.getCurrentDate());
                    database.projectDao().updateCloseDateTimestamp(projectId, TimeUtils.getCurrentTimestamp());
                } else if (project.getProjectOpenClose() == 3) {
                    database.projectDao().updateOpenClose(projectId, 2);
                }
                database.projectDao().updateCurrentDateTime(projectId, DateUtils.getCurrentDateTime());
            }
        }
    }

    /**
     * Deletes the project with its modules and tasks, and the image files they hold, then closes
     * the screen. Nothing is deleted without a current company.
     */
    public final class ProjectDeleter implements Runnable {
        @Override
        public final void run() {
            Project project = ProjectViewModel.this.project.get();
            if (project != null) {
                AppRoomDatabase database = AppRoomDatabase.getInstance(activity);
                Company company = database.companyDao().getCurrentCompany(2);
                if (company != null) {
                    int companyId = company.getCompanyId();
                    int projectId = project.getProjectId();
                    deleteFiles(project.getImagesMap());
                    List<Module> modules = database.moduleDao().list(companyId, projectId);
                    if (modules != null) {
                        for (Module module : modules) {
                            deleteFiles(module.getImagesMap());
                        }
                    }
                    List<Task> tasks = database.taskDao().list(companyId, projectId);
                    if (tasks != null) {
                        for (Task task : tasks) {
                            deleteFiles(task.getImagesMap());
                        }
                    }
                    database.taskDao().deleteById(companyId, projectId);
                    database.moduleDao().delete(companyId, projectId);
                    database.projectDao().delete(project);
                    activity.finish();
                }
            }
        }
    }

    /**
     * Deletes each file of the map that still exists.
     */
    public static void deleteFiles(Map<Integer, String> files) {
        if (files != null && files.size() > 0) {
            for (String path : files.values()) {
                if (FileUtils.fileExists(path)) {
                    FileUtils.deleteFile(new File(path));
                }
            }
        }
    }
}
