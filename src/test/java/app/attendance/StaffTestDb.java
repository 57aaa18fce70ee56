package app.attendance;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.room.Room;

import app.datastore.PreferenceStore;
import app.datastore.PrefsManager;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Test data for the staff screens: an in-memory database put in place of the app's one, a current
 * company and staff rows, and a wait for background work.
 */
public final class StaffTestDb {
    private StaffTestDb() {
    }

    /**
     * An in-memory database that AppRoomDatabase.getInstance returns from now on, and the
     * preferences AppController opens at start (currency, staff filter).
     */
    public static AppRoomDatabase use() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PrefsManager.editor = (PrefsManager.preferences = app.getSharedPreferences("myProject", 0)).edit();
        PreferenceStore.editor = (PreferenceStore.preferences = app.getSharedPreferences("employee_filter", 0)).edit();
        AppRoomDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase.class)
                .allowMainThreadQueries()
                .build();
        Field instance = AppRoomDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, db);
        return db;
    }

    public static Company company(AppRoomDatabase db) {
        Company company = new Company();
        company.setCompanyName("myProject");
        company.setCurrentCompany(2);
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
