package app.attendance;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.datastore.PreferenceStore;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The attendance tab lists the date header, the bulk row and the staff in the saved sort order,
 * filtered by the search, and follows marks made on a row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StaffListFragmentTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    private static String name(StaffListFragment fragment, int position) {
        return ((StaffItemViewModel) fragment.adapter.items.get(position)).staff.getName();
    }

    @Test
    public void sortsSearchesAndMarks() throws Exception {
        AppRoomDatabase db = StaffTestDb.use();
        Company company = StaffTestDb.company(db);
        StaffTestDb.staff(db, company, "Ravi", "2,2,2,2,2,2,1", 2);
        StaffTestDb.staff(db, company, "Asha", "2,2,2,2,2,2,1", 2);
        PreferenceStore.editor.putInt("employeeFilter", 2).apply();

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        StaffListFragment fragment = new StaffListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // date header, bulk row, two staff, EmptyItem; names A to Z
        StaffTestDb.await(() -> fragment.adapter.items.size() == 5);
        assertEquals("Asha", name(fragment, 2));
        assertEquals("Ravi", name(fragment, 3));

        StaffItemViewModel asha = (StaffItemViewModel) fragment.adapter.items.get(2);
        asha.new UpdateAttendanceTask().run();
        StaffTestDb.await(() -> fragment.adapter.items.size() == 5
                && "Present".equals(((StaffItemViewModel) fragment.adapter.items.get(2)).statusLabel.get()));
        StaffTestDb.await(() -> fragment.repository.workingHours.get() == 8);

        fragment.viewModel.searchText.set("Rav");
        fragment.loadCompany();
        StaffTestDb.await(() -> fragment.adapter.items.size() == 4);
        assertEquals("Ravi", name(fragment, 2));
    }
}
