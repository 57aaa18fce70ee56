package attendance.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;

import app.attendance.SaveNewAttendanceTask;
import app.attendance.SaveWorkingDayTask;
import app.attendance.StaffTestDb;
import app.filter.DateRange;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Date;

/**
 * The attendance PDF: written with the marked days, copied to Downloads, announced by a
 * notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttendanceReportGeneratorTest {

    /** FileProvider keeps its paths in a static, built from the first test's temporary folders. */
    @org.junit.Before
    public void forgetFileProviderPaths() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void downloadHoldsTheMarkedDays() throws Exception {
        AppRoomDatabase db = StaffTestDb.use();
        Company company = StaffTestDb.company(db);
        Staff staff = StaffTestDb.staff(db, company, "Asha", "2,2,2,2,2,2,1", 2);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DateRange range = DateRange.getDefault();
        Date first = new Date(range.start);
        new SaveWorkingDayTask(activity, staff, null, first, company).run();
        new SaveNewAttendanceTask(activity, staff, null, new Date(range.start + 24 * 3600 * 1000L), company).run();

        // On a phone Downloads lies in external storage, which the FileProvider's paths name;
        // Robolectric keeps the two apart unless told.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());

        new AttendanceReportGenerator(activity, staff.getStaffId(), range, false);
        File download = new File(downloads, "myProject-Asha-" + app.common.DateUtils.formatDate(first) + "_"
                        + app.common.DateUtils.formatDate(new Date(range.end)) + "-Attendance Report.pdf");
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        StaffTestDb.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());

        assertTrue(download.exists());
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        PdfDocument pdf = new PdfDocument(new PdfReader(download));
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(pdf.getPage(page)));
        }
        pdf.close();
        assertTrue(text.toString(), text.toString().contains("Asha Attendance Report"));
        assertTrue(text.toString().contains("Present"));
        assertTrue(text.toString().contains("Absent"));
        assertTrue(text.toString().contains("Balance Amount"));
    }
}
