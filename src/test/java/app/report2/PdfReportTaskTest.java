package app.report2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.report.ProjectReportTaskTest;
import app.report.ProjectTestDb;
import app.util.FileUtils;

/**
 * The task/bug PDF of one project (report type 7) lists that project's tasks and bugs, and no
 * other project's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PdfReportTaskTest {

    /** FileProvider keeps its paths in a static, built from the first test's temporary folders; Robolectric keeps Downloads apart. */
    @org.junit.Before
    public void forgetFileProviderPaths() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // On a phone Downloads lies in external storage, which the FileProvider's paths name
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
                .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
    }
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void writesTheProjectsTasks() throws Exception {
        AppRoomDatabase db = ProjectTestDb.use();
        Company company = ProjectTestDb.company(db);
        Project alpha = ProjectTestDb.project(db, company, "Alpha", "");
        Module lobby = ProjectTestDb.module(db, company, alpha, "Lobby");
        ProjectTestDb.task(db, lobby, 8, "Paint walls", 2024, 2, 4);
        ProjectTestDb.task(db, lobby, 9, "Crack in tile", 2024, 2, 5);
        Module yard = ProjectTestDb.module(db, company, ProjectTestDb.project(db, company, "Beta", ""), "Yard");
        ProjectTestDb.task(db, yard, 8, "Lay turf", 2024, 2, 6);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();

        new PdfReportTask(activity, false, alpha.getProjectId(), 7, new ProgressDialog(activity)).run();

        String text = ProjectReportTaskTest.text(FileUtils.getPdfDirectory(activity) + "myProject-Alpha-report.pdf");
        assertTrue(text, text.contains("Paint walls"));
        assertTrue(text, text.contains("Crack in tile"));
        assertFalse(text, text.contains("Lay turf"));
    }
}
