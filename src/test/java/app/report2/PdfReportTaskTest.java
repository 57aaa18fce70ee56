/*
 * Seeds an in-memory database with two projects, each with a module and tasks, and runs the type-7
 * report task for one project on the test thread. It then reads the written PDF back as text and
 * checks which task names appear. Setup and teardown reset shared statics so each run starts from
 * a clean state.
 */
package app.report2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.FileUtils;

/**
 * The task/bug PDF of one project (report type 7) lists that project's tasks and bugs, and no
 * other project's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PdfReportTaskTest {

    @Before
    public void setUp() throws Exception {
        // Clears FileProvider's cached paths and points external storage at the parent of
        // Downloads, so the PDF folder resolves for this test's app.
        TestDb.pdfFolders();
    }

    @After
    public void close() {
        // Drops the database singleton that TestDb.use installed, so the next test builds its own.
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void writesTheProjectsTasks() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        Project alpha = TestDb.project(db, company, "Alpha", "");
        Module lobby = TestDb.module(db, company, alpha, "Lobby");
        // Per TestDb.task, type 8 is a task and 9 a bug; month 2 is zero-based, so both end in
        // March.
        TestDb.task(db, lobby, 8, "Paint walls", 2024, 2, 4);
        TestDb.task(db, lobby, 9, "Crack in tile", 2024, 2, 5);
        // A second project with its own module, whose task must stay out of Alpha's report.
        Module yard = TestDb.module(db, company, TestDb.project(db, company, "Beta", ""), "Yard");
        TestDb.task(db, yard, 8, "Lay turf", 2024, 2, 6);
        AppCompatActivity activity = TestDb.themedActivity();

        new PdfReportTask(activity, false, alpha.getProjectId(), 7, new ProgressDialog(activity)).run();

        // The PDF is looked up in the app's PDF directory under a name that carries the project
        // name.
        String text = TestDb.pdfText(FileUtils.getPdfDirectory(activity) + "myProject-Alpha-report.pdf");
        assertTrue(text, text.contains("Paint walls"));
        assertTrue(text, text.contains("Crack in tile"));
        // "Lay turf" belongs to Beta, so its absence shows the report keeps to the one project.
        assertFalse(text, text.contains("Lay turf"));
    }
}
