package com.lanvevan.myproject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.room.Room;
import androidx.startup.AppInitializer;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Staff;
import com.lanvevan.myproject.room.entity.Task;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.common.DateUtils;
import app.common.TimeUtils;
import app.datastore.PreferenceStore;
import app.datastore.PrefsManager;
import datastore.ProjectFilterStore;

/**
 * What the tests set up the same way: the app's statics (database, preferences, WorkManager,
 * FileProvider paths) made fresh for the test, rows as the forms store them, waits for background
 * work, and the binding of a screen.
 */
public final class TestDb {
    private TestDb() {
    }

    /**
     * An in-memory database that AppRoomDatabase.getInstance returns from now on, and the
     * preferences AppController opens at start.
     */
    public static AppRoomDatabase use() throws Exception {
        prefs();
        AppRoomDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase.class)
                .allowMainThreadQueries()
                .build();
        Field instance = AppRoomDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, db);
        return db;
    }

    /** The app's own database file (backups copy it), opened afresh by the next getInstance, and the preferences. */
    public static void useFile() {
        prefs();
        AppRoomDatabase.destroyInstance();
    }

    /** The preferences AppController.onCreate opens (tests under a plain Application skip it). */
    public static void prefs() {
        Context app = RuntimeEnvironment.getApplication();
        PrefsManager.editor = (PrefsManager.preferences = app.getSharedPreferences("myProject", 0)).edit();
        PreferenceStore.editor = (PreferenceStore.preferences = app.getSharedPreferences("employee_filter", 0)).edit();
        ProjectFilterStore.editor = (ProjectFilterStore.preferences = app.getSharedPreferences("project_filter", 0)).edit();
    }

    /** Stores "myProject" as the current business, as the first launch does. */
    public static Company company(AppRoomDatabase db) {
        return company(db, "myProject");
    }

    /** Stores a business named name as the current one. */
    public static Company company(AppRoomDatabase db, String name) {
        Company company = new Company();
        company.setCompanyName(name);
        company.setCurrentCompany(2);
        company.setColorOne("#448aff");
        company.setColorType(6);
        db.companyDao().insert(company);
        return db.companyDao().getCurrentCompany(2);
    }

    /** A staff member paid 3000 a month for 8 hours a day. */
    public static Staff staff(AppRoomDatabase db, Company company, String name, String holiday, int autoAttendance) {
        Staff staff = new Staff();
        staff.setCompanyId(company.getCompanyId());
        staff.setName(name);
        staff.setMobileNo("");
        staff.setSalary(3000);
        staff.setWorkingHours(8);
        staff.setHoliday(holiday);
        staff.setAutoAttendance(autoAttendance);
        db.staffDao().insert(staff);
        for (Staff stored : db.staffDao().list(company.getCompanyId())) {
            if (name.equals(stored.getName())) {
                return stored;
            }
        }
        throw new AssertionError(name);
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
        for (Task stored : db.taskDao().list(module.getCompanyId(), module.getProjectId(), module.getModuleId())) {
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

    /** A plain screen in the app's theme, to host fragments, dialogs and tasks. */
    public static AppCompatActivity themedActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /** The binding of the screen's layout. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (T) DataBindingUtil.getBinding(root);
    }

    /**
     * Drops the WorkManager of an earlier test, and the startup initializer's memory that it made
     * one, so the next initialize (or the manifest's startup provider) makes one for this test's app.
     */
    public static void resetWorkManager() throws Exception {
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
    }

    /**
     * WorkManager as the manifest's startup provider would set it up (Robolectric does not run
     * that provider before the screens ask for WorkManager).
     */
    public static void initWorkManager() throws Exception {
        resetWorkManager();
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    }

    /** What WorkManager hands a worker, with its work run on the calling thread. */
    public static WorkerParameters workerParams(Data input) {
        Executor direct = Runnable::run;
        return new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
    }

    /**
     * FileProvider keeps its paths in a static, built from the first test's temporary folders:
     * they are forgotten. On a phone Downloads lies in external storage, which the FileProvider's
     * paths name; Robolectric keeps the two apart unless told.
     */
    public static void pdfFolders() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        ShadowEnvironment.setExternalStorageDirectory(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
    }

    /** The text of every page of the PDF at the path. */
    public static String pdfText(String path) throws Exception {
        StringBuilder text = new StringBuilder();
        try (PdfDocument pdf = new PdfDocument(new PdfReader(path))) {
            for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
                text.append(PdfTextExtractor.getTextFromPage(pdf.getPage(page)));
            }
        }
        return text.toString();
    }
}
