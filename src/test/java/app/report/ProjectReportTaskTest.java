/*
 * Runs ProjectReportTask in a themed activity and checks the PDF it writes under the PDF
 * directory, or the toast it shows when the copy cannot be written. Before each test, setUp
 * prepares the PDF folders through TestDb, and close destroys the database instance after it. The
 * first test builds a company, project, module and task, then looks for their names in the PDF's
 * text. The second blocks the copy's name in Downloads.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvevan.myproject.R;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.util.FileUtils;

/**
 * The all-projects PDF lists each project with its modules, under the current business's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProjectReportTaskTest {
    @Before
    public void setUp() throws Exception {
        // The report writes into these folders, so they are prepared before any test runs the
        // task.
        TestDb.pdfFolders();
    }

    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void writesProjectsAndModules() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db, "Acme Works");
        Project project = TestDb.project(db, company, "Alpha", "");
        Module module = TestDb.module(db, company, project, "Lobby");
        TestDb.task(db, module, 8, "Paint walls", 2024, 2, 4);
        AppCompatActivity activity = TestDb.themedActivity();

        // The file is checked right after run with no wait, so run must finish writing the report
        // before it returns.
        new ProjectReportTask(activity, new ProgressDialog(activity)).run();

        // The directory is joined to the file name with no separator, so getPdfDirectory must end
        // with one.
        String path = FileUtils.getPdfDirectory(activity) + "myProject-Project-report.pdf";
        assertTrue(new File(path).exists());
        String text = TestDb.pdfText(path);
        // Each check passes the whole text as its message, so a failure shows what was written.
        assertTrue(text, text.contains("Acme Works"));
        assertTrue(text, text.contains("Alpha"));
        assertTrue(text, text.contains("Lobby"));
    }

    @Test
    public void aCopyThatCannotBeWrittenIsReported() throws Exception {
        AppRoomDatabase db = TestDb.use();
        TestDb.project(db, TestDb.company(db, "Acme Works"), "Alpha", "");
        AppCompatActivity activity = TestDb.themedActivity();
        // A folder in Downloads already holds the copy's name.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "myProject-Project-report.pdf").mkdirs();

        // The report still runs, but the copy into Downloads cannot be created there.
        new ProjectReportTask(activity, new ProgressDialog(activity)).run();

        // Idles the main looper so anything the task posted there, the toast included, has run
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected message is read through getString, so it follows the app's string resource.
        assertEquals(activity.getString(R.string.error_something_went_wrong), ShadowToast.getTextOfLatestToast());
    }
}
