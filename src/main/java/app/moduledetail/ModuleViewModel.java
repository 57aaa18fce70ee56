package app.moduledetail;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableField;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Task;

import java.util.List;

import app.action.BackgroundExecutor;
import app.common.DateUtils;
import app.common.TimeUtils;
import app.viewmodel.ProjectViewModel;

/**
 * State of the module detail screen. nameField is the action button's text ("Close" for an open
 * module, "Open" for a closed one); moduleField is set by the screen's observer and projectField
 * by the load started here.
 */
public final class ModuleViewModel {
    public final Activity context;
    public final int projectId;
    public final ObservableField<Project> projectField = new ObservableField<>();
    public final ObservableField<Module> moduleField = new ObservableField<>();
    public final ObservableField<String> nameField = new ObservableField<>();

    public ModuleViewModel(Activity context, int projectId) {
        this.context = context;
        this.projectId = projectId;
        BackgroundExecutor.executor.submit(new ProjectLoadTask());
    }

    public final class ProjectLoadTask implements Runnable {
        @Override
        public final void run() {
            Project project = AppRoomDatabase.getInstance(context).projectDao().getById(projectId);
            // A missing row leaves the field unchanged.
            if (project != null) {
                projectField.set(project);
            }
        }
    }

    /**
     * Switches the module between open (2) and closed (3). Closing records today as the close
     * date; the parent project's time stamp is touched either way.
     */
    public final class SyncTask implements Runnable {
        @Override
        public final void run() {
            Project project = projectField.get();
            Module module = moduleField.get();
            if (project != null && module != null) {
                AppRoomDatabase database = AppRoomDatabase.getInstance(context);
                int projectId = project.getProjectId();
                int moduleId = module.getModuleId();
                if (module.getModuleOpenClose() == 2) {
                    database.moduleDao().updateOpenClose(projectId, moduleId, 3);
                    database.moduleDao().updateCloseDate(projectId, moduleId, DateUtils.getCurrentDate());
                    database.moduleDao().updateCloseDateTimestamp(projectId, moduleId, TimeUtils.getCurrentTimestamp());
                } else if (module.getModuleOpenClose() == 3) {
                    database.moduleDao().updateOpenClose(projectId, moduleId, 2);
                }
                database.moduleDao().updateCurrentDateTime(moduleId, DateUtils.getCurrentDateTime());
                database.projectDao().updateCurrentDateTime(projectId, DateUtils.getCurrentDateTime());
            }
        }
    }

    /**
     * Deletes the module with its tasks and their image files, then closes the screen with action
     * 13, which also closes the task list of the deleted module.
     */
    public final class ModuleDeleter implements Runnable {
        @Override
        public final void run() {
            Project project = projectField.get();
            Module module = moduleField.get();
            if (project != null && module != null) {
                AppRoomDatabase database = AppRoomDatabase.getInstance(context);
                Company company = database.companyDao().getCurrentCompany(2);
                if (company != null) {
                    int companyId = company.getCompanyId();
                    ProjectViewModel.deleteFiles(module.getImagesMap());
                    List<Task> tasks = database.taskDao().list(companyId, project.getProjectId(), module.getModuleId());
                    if (tasks != null) {
                        for (Task task : tasks) {
                            ProjectViewModel.deleteFiles(task.getImagesMap());
                        }
                    }
                    database.taskDao().delete(companyId, project.getProjectId(), module.getModuleId());
                    database.moduleDao().delete(module);
                    database.projectDao().updateCurrentDateTime(project.getProjectId(), DateUtils.getCurrentDateTime());
                    Intent intent = new Intent();
                    intent.putExtra("action", 13);
                    context.setResult(Activity.RESULT_OK, intent);
                    context.finish();
                }
            }
        }
    }
}
