package app.report;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor;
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

import java.io.File;

import app.util.FileUtils;

/**
 * The all-projects PDF lists each project with its modules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProjectReportTaskTest {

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

    /** The text of every page of the PDF at the path. */
    public static String text(String path) throws Exception {
        StringBuilder text = new StringBuilder();
        try (PdfDocument pdf = new PdfDocument(new PdfReader(path))) {
            for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
                text.append(PdfTextExtractor.getTextFromPage(pdf.getPage(page)));
            }
        }
        return text.toString();
    }

    @Test
    public void writesProjectsAndModules() throws Exception {
        AppRoomDatabase db = ProjectTestDb.use();
        Company company = ProjectTestDb.company(db);
        Project project = ProjectTestDb.project(db, company, "Alpha", "");
        Module module = ProjectTestDb.module(db, company, project, "Lobby");
        ProjectTestDb.task(db, module, 8, "Paint walls", 2024, 2, 4);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();

        new ProjectReportTask(activity, new ProgressDialog(activity)).run();

        String path = FileUtils.getPdfDirectory(activity) + "myProject-Project-report.pdf";
        assertTrue(new File(path).exists());
        String text = text(path);
        assertTrue(text, text.contains("Alpha"));
        assertTrue(text, text.contains("Lobby"));
    }
}
