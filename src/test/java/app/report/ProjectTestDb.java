package app.report;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Task;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

import app.common.DateUtils;
import app.common.TimeUtils;
import datastore.ProjectFilterStore;

/**
 * Test data for the project, module and task screens: an in-memory database in place of the app's
 * one, a current company, rows as the forms store them, and a wait for background work.
 */
public final class ProjectTestDb {
    private ProjectTestDb() {
    }

    /** An in-memory database that AppRoomDatabase.getInstance returns from now on. */
    public static AppRoomDatabase use() throws Exception {
        AppRoomDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase.class)
                .allowMainThreadQueries()
                .build();
        Field instance = AppRoomDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, db);
        ProjectFilterStore.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("project_filter", 0);
        ProjectFilterStore.editor = ProjectFilterStore.preferences.edit();
        return db;
    }

    public static Company company(AppRoomDatabase db) {
        Company company = new Company();
        company.setCompanyName("myProject");
        company.setCurrentCompany(2);
        db.companyDao().insert(company);
        return db.companyDao().getCurrentCompany(2);
    }

    public static Project project(AppRoomDatabase db, Company company, String name, String description) {
        Project project = new Project();
        project.setCompanyId(company.getCompanyId());
        project.setProjectName(name);
        project.setDescription(description);
        project.setStartDate(DateUtils.getCurrentDate());
        project.setEndDate(DateUtils.getCurrentDate());
        project.setProjectOpenClose(2);
        project.setCurrentDateTime(DateUtils.getCurrentDateTime());
        db.projectDao().insert(project);
        for (Project stored : db.projectDao().list(company.getCompanyId())) {
            if (name.equals(stored.getProjectName())) {
                return stored;
            }
        }
        throw new AssertionError(name);
    }

    public static Module module(AppRoomDatabase db, Company company, Project project, String name) {
        Module module = new Module();
        module.setCompanyId(company.getCompanyId());
        module.setProjectId(project.getProjectId());
        module.setModuleName(name);
        module.setStartDate(DateUtils.getCurrentDate());
        module.setEndDate(DateUtils.getCurrentDate());
        module.setModuleOpenClose(2);
        module.setCurrentDateTime(DateUtils.getCurrentDateTime());
        db.moduleDao().insert(module);
        for (Module stored : db.moduleDao().list(company.getCompanyId(), project.getProjectId())) {
            if (name.equals(stored.getModuleName())) {
                return stored;
            }
        }
        throw new AssertionError(name);
    }

    /** A task (8) or bug (9), open, ending on the given day (month zero-based). */
    public static Task task(AppRoomDatabase db, Module module, int type, String name, int year, int month, int day) {
        Task task = new Task();
        task.setCompanyId(module.getCompanyId());
        task.setProjectId(module.getProjectId());
        task.setModuleId(module.getModuleId());
        task.setIsBugTask(type);
        task.setTaskName(name);
        task.setStartDate(DateUtils.formatDate(year, month, day));
        task.setEndDate(DateUtils.formatDate(year, month, day));
        task.setEndDateTimestamp(TimeUtils.toTimestamp(year, month, day));
        task.setTaskOpenClose(2);
        task.setCurrentDateTime(DateUtils.getCurrentDateTime());
        db.taskDao().insert(task);
        List<Task> tasks = db.taskDao().list(module.getCompanyId(), module.getProjectId(), module.getModuleId());
        for (Task stored : tasks) {
            if (name.equals(stored.getTaskName())) {
                return stored;
            }
        }
        throw new AssertionError(name);
    }

    /** Runs the main looper until the condition holds (background work has landed), at most 5 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
