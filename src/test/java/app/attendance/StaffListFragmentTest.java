package app.attendance;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.common.SalaryCalculator;
import app.datastore.PreferenceStore;

import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

/**
 * The attendance tab lists the date header, the bulk row and the staff in the saved sort order,
 * filtered by the search; a row marked present, then absent, keeps one row for the day and the
 * list and header follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StaffListFragmentTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    private static StaffItemViewModel row(StaffListFragment fragment, int position) {
        return (StaffItemViewModel) fragment.adapter.items.get(position);
    }

    @Test
    public void sortsSearchesAndMarks() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        TestDb.staff(db, company, "Ravi", "2,2,2,2,2,2,1", 2);
        Staff staff = TestDb.staff(db, company, "Asha", "2,2,2,2,2,2,1", 2);
        PreferenceStore.editor.putInt("employeeFilter", 2).apply();

        FragmentActivity activity = TestDb.themedActivity();
        StaffListFragment fragment = new StaffListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // date header, bulk row, two staff, EmptyItem; names A to Z
        TestDb.await(() -> fragment.adapter.items.size() == 5);
        assertEquals("Asha", row(fragment, 2).staff.getName());
        assertEquals("Ravi", row(fragment, 3).staff.getName());

        StaffItemViewModel asha = row(fragment, 2);
        asha.new UpdateAttendanceTask().run();
        TestDb.await(() -> fragment.adapter.items.size() == 5 && "Present".equals(row(fragment, 2).statusLabel.get()));
        TestDb.await(() -> fragment.repository.workingHours.get() == 8);
        List<Attendance> rows = db.attendanceDao().list(staff.getStaffId(), company.getCompanyId());
        assertEquals(1, rows.size());
        assertEquals(SalaryCalculator.calculateSalary(staff, new Date(), 1), rows.get(0).getAmountToPay(), 1e-9);

        // A row loaded before the save holds no record: the task finds the day's row.
        asha.attendance = null;
        asha.new MarkAttendanceTask().run();
        TestDb.await(() -> "Absent".equals(row(fragment, 2).statusLabel.get()));
        rows = db.attendanceDao().list(staff.getStaffId(), company.getCompanyId());
        assertEquals(1, rows.size());
        assertEquals(5, rows.get(0).getAttendanceType());
        assertEquals(0, rows.get(0).getAmountToPay(), 0);

        fragment.viewModel.searchText.set("Rav");
        fragment.loadCompany();
        TestDb.await(() -> fragment.adapter.items.size() == 4);
        assertEquals("Ravi", row(fragment, 2).staff.getName());
    }
}
