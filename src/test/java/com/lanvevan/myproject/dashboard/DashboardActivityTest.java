package com.lanvevan.myproject.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.category.CategoryActivity;
import com.lanvevan.myproject.project.client.ClientActivity;
import com.lanvevan.myproject.project.company.CompanyProfileActivity;
import com.lanvevan.myproject.project.company.edit.CompanyEditActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.base.BaseAdapter;
import app.base.ListItem;
import app.dashboard.WorkScheduler;
import app.databinding.MenuItemBinding;
import app.home.DrawerController;
import app.home.DrawerItemRow;
import app.home.ProfileHeaderItem;
import app.home.ScreensTestDb;
import databinding.NavigationDrawerBinding;
import databinding.NavigationDrawerCompanyItemBinding;
import standin.LocalGoogleSignIn;

/**
 * The dashboard: its two tabs and header, the drawer's rows and sign-out, and the periodic work it
 * schedules.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    private DashboardActivity open() throws Exception {
        ScreensTestDb.company(ScreensTestDb.use(), "Acme Works");
        ScreensTestDb.initWorkManager();
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    @Test
    public void showsProjectAndAttendanceTabsUnderTheCompanyName() throws Exception {
        DashboardActivity activity = open();
        assertEquals(2, activity.binding.tabLayout.getTabCount());
        assertEquals("Project", activity.binding.tabLayout.getTabAt(0).getText());
        assertEquals("Attendance", activity.binding.tabLayout.getTabAt(1).getText());
        ScreensTestDb.await(() -> "Acme Works".contentEquals(activity.binding.headerText.getText()));
    }

    @Test
    public void drawerRowsOpenTheirScreens() throws Exception {
        DashboardActivity activity = open();
        DrawerController drawer = (DrawerController) activity.getSupportFragmentManager().findFragmentById(R.id.drawerContainer);
        RecyclerView list = drawer.getView().findViewById(R.id.list);
        List<ListItem> rows = ((BaseAdapter) list.getAdapter()).items;
        Class<?>[] expected = {null, ClientActivity.class, SettingActivity.class, null, CategoryActivity.class};
        for (ListItem row : rows) {
            if (row instanceof DrawerItemRow) {
                MenuItemBinding.MenuItemClickListener click = new MenuItemBinding.MenuItemClickListener();
                click.value = (DrawerItemRow) row;
                click.onClick(null);
                int id = click.value.data.get().itemId;
                Intent started = shadowOf(activity).getNextStartedActivity();
                if (id == 3) {
                    assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                } else {
                    assertEquals(expected[id].getName(), started.getComponent().getClassName());
                }
            }
        }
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
        LocalGoogleSignIn.signIn();
        DashboardActivity activity = open();
        DrawerController drawer = (DrawerController) activity.getSupportFragmentManager().findFragmentById(R.id.drawerContainer);
        NavigationDrawerBinding account = DataBindingUtil.getBinding(drawer.getView());
        assertEquals("Sign out", account.signInText.getText().toString());
        account.signInText.performClick();
        ScreensTestDb.await(() -> "Sign in".contentEquals(account.signInText.getText()));
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        assertEquals("Sign out successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void periodicWorkIsEnqueuedOnceAcrossStarts() throws Exception {
        DashboardActivity activity = open();
        new WorkScheduler(activity);
        String[] names = {"employee_attendance_work_request_myproject", "backup_work_request_myproject",
                "upload_backup_work_request_myproject", "upload_image_work_request_myproject",
                "upload_signature_work_request_myproject", "upload_project_pdf_work_request_myproject"};
        for (String name : names) {
            List<WorkInfo> work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork(name).get();
            assertEquals(name, 1, work.size());
            assertEquals(name, WorkInfo.State.ENQUEUED, work.get(0).getState());
        }
    }
}
