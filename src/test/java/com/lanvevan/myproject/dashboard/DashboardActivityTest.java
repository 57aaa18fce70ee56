/*
 * Builds DashboardActivity on a database prepared by TestDb.use, holding one company named "Acme
 * Works", after TestDb.initWorkManager. The tests check the two tab titles and the rows loaded
 * into both list fragments, and drive every drawer row's click listener plus the profile header's
 * edit and add listeners. They also sign out a shadowed Google account and check that the six
 * unique periodic works keep their ids when WorkScheduler runs a second time. The activity is
 * built inside each test, after the data that test needs.
 */
package com.lanvevan.myproject.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.lanvevan.myproject.R;
import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.project.category.CategoryActivity;
import com.lanvevan.myproject.project.client.ClientActivity;
import com.lanvevan.myproject.project.company.CompanyProfileActivity;
import com.lanvevan.myproject.project.company.edit.CompanyEditActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import app.attendance.StaffListFragment;
import app.base.BaseAdapter;
import app.base.ListItem;
import app.dashboard.WorkScheduler;
import app.databinding.MenuItemBinding;
import app.home.DrawerController;
import app.home.DrawerItemRow;
import app.home.ProfileHeaderItem;
import app.report.ProjectListFragment;
import databinding.NavigationDrawerBinding;
import databinding.NavigationDrawerCompanyItemBinding;
import standin.LocalGoogleSignIn;

/**
 * The dashboard: its two tabs and header, the drawer's rows and sign-out, and the periodic work it
 * schedules.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    /**
     * The database and company created in setUp; helpers add projects and staff to them.
     */
    private AppRoomDatabase db;
    private Company company;

    @After
    public void close() {
        // Drops the database singleton so the next test's setUp starts from a new instance.
        AppRoomDatabase.destroyInstance();
    }

    @Before
    public void setUp() throws Exception {
        db = TestDb.use();
        company = TestDb.company(db, "Acme Works");
        // WorkManager is initialised before any activity is built, because the last test expects
        // the work to be enqueued as soon as the dashboard has started.
        TestDb.initWorkManager();
    }

    private static DashboardActivity open() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    @Test
    public void showsProjectAndAttendanceTabsUnderTheCompanyName() throws Exception {
        TestDb.project(db, company, "Alpha", "");
        TestDb.staff(db, company, "Asha", "2,2,2,2,2,2,1", 2);
        DashboardActivity activity = open();
        assertEquals(2, activity.binding.tabLayout.getTabCount());
        assertEquals("Project", activity.binding.tabLayout.getTabAt(0).getText());
        assertEquals("Attendance", activity.binding.tabLayout.getTabAt(1).getText());
        // The header text is filled asynchronously, so the test waits for it rather than asserting
        // right away.
        TestDb.await(() -> "Acme Works".contentEquals(activity.binding.headerText.getText()));
        // the project (and EmptyItem); date header, bulk row, the staff member and EmptyItem
        ProjectListFragment projects = (ProjectListFragment) activity.pagerAdapter.getItem(0);
        StaffListFragment staff = (StaffListFragment) activity.pagerAdapter.getItem(1);
        // Both adapters are created and filled asynchronously, so the wait checks for null before
        // reading the sizes 2 and 4 that the comment above breaks down.
        TestDb.await(() -> projects.adapter != null && projects.adapter.items.size() == 2
                && staff.adapter != null && staff.adapter.items.size() == 4);
    }

    @Test
    public void drawerRowsOpenTheirScreens() throws Exception {
        DashboardActivity activity = open();
        // The drawer is the fragment placed in R.id.drawerContainer, and its list is read from the
        // RecyclerView inside its view.
        DrawerController drawer = (DrawerController) activity.getSupportFragmentManager().findFragmentById(R.id.drawerContainer);
        RecyclerView list = drawer.getView().findViewById(R.id.list);
        List<ListItem> rows = ((BaseAdapter) list.getAdapter()).items;
        // Indexed by each row's itemId, so ids 1, 2 and 4 map to the screens listed. Id 3 is
        // handled separately as a chooser, and a DrawerItemRow with id 0 would fail on the null
        // entry.
        Class<?>[] expected = {null, ClientActivity.class, SettingActivity.class, null, CategoryActivity.class};
        for (ListItem row : rows) {
            if (row instanceof DrawerItemRow) {
                // Builds the binding's generated click listener directly and points it at the row,
                // so the click runs the same handler the layout would.
                MenuItemBinding.MenuItemClickListener click = new MenuItemBinding.MenuItemClickListener();
                click.value = (DrawerItemRow) row;
                click.onClick(null);
                int id = click.value.data.get().itemId;
                // Each row click must start exactly one activity; getNextStartedActivity consumes
                // it, so the next row reads its own intent.
                Intent started = shadowOf(activity).getNextStartedActivity();
                if (id == 3) {
                    // itemId 3 starts an ACTION_CHOOSER intent, which has no component to compare.
                    assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                } else {
                    assertEquals(expected[id].getName(), started.getComponent().getClassName());
                }
            }
        }
        // Assumes the second row is the ProfileHeaderItem, since its edit and add listeners need
        // one; any other row type fails the cast.
        ProfileHeaderItem header = (ProfileHeaderItem) rows.get(1);
        NavigationDrawerCompanyItemBinding.EditClickListener edit = new NavigationDrawerCompanyItemBinding.EditClickListener();
        edit.value = header;
        edit.onClick(null);
        assertEquals(CompanyEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        NavigationDrawerCompanyItemBinding.AddClickListener add = new NavigationDrawerCompanyItemBinding.AddClickListener();
        add.value = header;
        add.onClick(null);
        assertEquals(CompanyProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(shadows = {LocalGoogleSignIn.ShadowGoogleSignIn.class, LocalGoogleSignIn.ShadowGoogleSignInClient.class})
    public void drawerSignsTheLinkedAccountOut() throws Exception {
        // Puts a signed-in account in place for the shadows this test configures, before the
        // drawer reads the account state.
        LocalGoogleSignIn.signIn();
        DashboardActivity activity = open();
        DrawerController drawer = (DrawerController) activity.getSupportFragmentManager().findFragmentById(R.id.drawerContainer);
        NavigationDrawerBinding account = DataBindingUtil.getBinding(drawer.getView());
        // With an account signed in, the drawer's text offers "Sign out".
        assertEquals("Sign out", account.signInText.getText().toString());
        account.signInText.performClick();
        // Sign-out finishes asynchronously. Once the text reads "Sign in", the last signed-in
        // account must be null and a toast must confirm the sign-out.
        TestDb.await(() -> "Sign in".contentEquals(account.signInText.getText()));
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        assertEquals("Sign out successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void periodicWorkIsEnqueuedOnceAcrossStarts() throws Exception {
        DashboardActivity activity = open();
        // The six unique work names the dashboard is expected to have enqueued after one start.
        String[] names = {"employee_attendance_work_request_myproject", "backup_work_request_myproject",
                "upload_backup_work_request_myproject", "upload_image_work_request_myproject",
                "upload_signature_work_request_myproject", "upload_project_pdf_work_request_myproject"};
        Map<String, UUID> firstStart = new HashMap<>();
        for (String name : names) {
            // Records the id of the first work under each name; get(0) fails the test if a name
            // has no work.
            firstStart.put(name, WorkManager.getInstance(activity).getWorkInfosForUniqueWork(name).get().get(0).getId());
        }
        // Every daily run names its own backup file: the request fixes no name.
        WorkSpec backup = Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(activity)
                .getWorkDatabase().workSpecDao().getWorkSpec(firstStart.get("backup_work_request_myproject").toString())).get();
        assertNull(backup.input.getString("BackupFileName"));
        // A second WorkScheduler repeats the scheduling. The loop then requires exactly one
        // ENQUEUED work per name, still with its first id, so existing work is kept rather than
        // replaced or duplicated.
        new WorkScheduler(activity);
        for (String name : names) {
            List<WorkInfo> work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork(name).get();
            assertEquals(name, 1, work.size());
            assertEquals(name, WorkInfo.State.ENQUEUED, work.get(0).getState());
            assertEquals(name, firstStart.get(name), work.get(0).getId());
        }
    }
}
