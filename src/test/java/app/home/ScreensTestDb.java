package app.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Test support for the dashboard, client, category, company and settings screens: an in-memory
 * database in place of the app's one, a current company, a wait for background work and the
 * binding of a screen.
 */
public final class ScreensTestDb {
    private ScreensTestDb() {
    }

    /** An in-memory database that AppRoomDatabase.getInstance returns from now on. */
    public static AppRoomDatabase use() throws Exception {
        AppRoomDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase.class)
                .allowMainThreadQueries()
                .build();
        Field instance = AppRoomDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, db);
        return db;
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

    /**
     * WorkManager as the manifest's startup provider would set it up (Robolectric does not run
     * that provider before the screens ask for WorkManager); any instance of an earlier test is
     * dropped first.
     */
    public static void initWorkManager() throws Exception {
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    }

    /** The binding of the screen's layout. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (T) DataBindingUtil.getBinding(root);
    }
}
