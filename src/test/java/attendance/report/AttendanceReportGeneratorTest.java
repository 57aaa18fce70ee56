/*
 * Records a working day and an attendance entry for one staff member at the start of the default
 * range, then constructs the report generator. The test never calls a method on the generator. It
 * polls the main looper until a notification appears, then checks the PDF in the public Downloads
 * folder. Same setup and teardown as the other PDF tests: FileProvider paths reset first, database
 * singleton dropped after.
 */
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
import app.filter.DateRange;

import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Date;

/**
 * The attendance PDF: written with the marked days, copied to Downloads, announced by a
 * notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttendanceReportGeneratorTest {

    @Before
    public void setUp() throws Exception {
        TestDb.pdfFolders();
    }

    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void downloadHoldsTheMarkedDays() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        // The holiday string and auto-attendance value are passed through as TestDb stores them;
        // the staff is paid 3000 a month for 8 hours.
        Staff staff = TestDb.staff(db, company, "Asha", "2,2,2,2,2,2,1", 2);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DateRange range = DateRange.getDefault();
        Date first = new Date(range.start);
        new SaveWorkingDayTask(activity, staff, null, first, company).run();
        // The second entry is one day later: 24 * 3600 * 1000 ms is exactly 24 hours after the
        // range start.
        new SaveNewAttendanceTask(activity, staff, null, new Date(range.start + 24 * 3600 * 1000L), company).run();

        // The instance is not kept; constructing it is what starts the report.
        new AttendanceReportGenerator(activity, staff.getStaffId(), range, false);
        // The expected name joins the staff name and both range ends, each formatted by
        // DateUtils.formatDate.
        File download = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "myProject-Asha-" + app.common.DateUtils.formatDate(first) + "_" + app.common.DateUtils.formatDate(new Date(range.end)) + "-Attendance Report.pdf");
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // TestDb.await runs the main looper for at most 5 s until a notification is posted, which
        // the test treats as the end of the copy.
        TestDb.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());

        assertTrue(download.exists());
        // Exactly one notification, so the report announced itself once.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        String text = TestDb.pdfText(download.getPath());
        assertTrue(text, text.contains("Asha Attendance Report"));
        // Both status labels and the balance line must appear in the extracted text.
        assertTrue(text.contains("Present"));
        assertTrue(text.contains("Absent"));
        assertTrue(text.contains("Balance Amount"));
    }
}
