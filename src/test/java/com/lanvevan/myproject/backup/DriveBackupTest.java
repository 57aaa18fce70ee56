/*
 * Drives the backup screen's Drive page against a local Drive server started in a temporary
 * folder, with Google sign-in replaced by shadows. Helpers make a phone backup by copying the
 * closed database file, upload it by calling the upload worker's doWork directly, and query the
 * server's file list. Tests click through the screen, then wait with TestDb.await on the
 * presenter's observable fields or the dialogs. Finally they check the server's files or the
 * client names after a restore. Each test gets a fresh WorkManager delegate, and the server is
 * stopped after it.
 */
package com.lanvevan.myproject.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.workmanager.backup.UploadBackupWorkManager;
import com.lanvevan.myproject.workmanager.backup.UploadWorkersTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import app.util.FileUtils;
import backup.BackupFragment;
import backup.BackupPresenter;
import databinding.GoogleDriveBackupBinding;
import standin.LocalDriveServer;
import standin.LocalGoogleSignIn;
import ui.BackupItemMenuListener;
import ui.BackupItemViewModel;
import ui.BackupMenuItemListener;

import static com.lanvevan.myproject.backup.PhoneBackupTest.addClient;
import static com.lanvevan.myproject.backup.PhoneBackupTest.clickPositive;
import static com.lanvevan.myproject.backup.PhoneBackupTest.clientNames;
import static com.lanvevan.myproject.backup.PhoneBackupTest.latestDialog;
import static com.lanvevan.myproject.backup.PhoneBackupTest.title;

/**
 * The backup screen's Google Drive page, signed in through the sign-in stand-in, against the
 * local Drive stand-in: link an account and list, backup now, restore and delete a Drive row, sign
 * out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = {LocalGoogleSignIn.ShadowGoogleSignIn.class,
        LocalGoogleSignIn.ShadowGoogleSignInClient.class, LocalGoogleSignIn.ShadowGoogleAuthUtil.class})
public class DriveBackupTest {
    // Gives each test a new directory for the Drive server's storage, removed afterwards.
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private LocalDriveServer drive;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Uses the database file rather than memory, since phone backups are copies of that file.
        TestDb.useFile();
        drive = UploadWorkersTest.startDrive(tmp.newFolder("drive"));
        // A WorkManager of this test's app (as WorkManager's own test helper sets it up), in the
        // app's main process, where it runs work at once.
        Configuration configuration = new Configuration.Builder().setDefaultProcessName(context.getPackageName()).build();
        // Installed before each test, so WorkManager.getInstance gives work from the screen to
        // this test's app, not one left by an earlier test.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    @After
    public void tearDown() {
        drive.stop();
    }

    /** A backup of the database as it is now, in the phone's backup folder. */
    private void localBackup(String name) throws Exception {
        // The path is read before closing, since the next steps drop the instance.
        String dbPath = AppRoomDatabase.getInstance(context).getOpenHelper().getWritableDatabase().getPath();
        AppRoomDatabase.getInstance(context).close();
        AppRoomDatabase.destroyInstance();
        // Closed and dropped first, so the copy holds the committed rows and the next getInstance
        // reopens the file. Files.copy without options fails if the name already exists.
        Files.copy(new File(dbPath).toPath(), new File(FileUtils.getBackupDirectory(context), name).toPath());
    }

    private boolean onDrive(String name) {
        try {
            // A failed server query becomes an AssertionError, so callers need no checked
            // exception.
            for (Map<String, Object> file : drive.files()) {
                if (name.equals(file.get("name"))) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static BackupPresenter drivePage(BackupActivity activity) {
        // The Drive page is the fragment at the activity's default tab; its presenter holds the
        // fields the tests watch.
        return ((BackupFragment) activity.pagerAdapter.getItem(BackupActivity.defaultTab)).presenter;
    }

    /** A Drive backup of one client, uploaded by the upload worker. */
    private void driveBackupOfOneClient() throws Exception {
        addClient("Asha Traders");
        localBackup("Backup-1.myproject");
        LocalGoogleSignIn.signIn();
        // The worker runs on the calling thread with the backup-now input, so the file is on the
        // server when doWork returns.
        new UploadBackupWorkManager(context, TestDb.workerParams(UploadWorkersTest.BACKUP_NOW)).doWork();
    }

    @Test
    public void linkingAnAccountListsItsDriveBackups() throws Exception {
        driveBackupOfOneClient();
        // Forgets the sign-in, so the screen opens with no linked account even though the server
        // holds a backup.
        LocalGoogleSignIn.ShadowGoogleSignIn.reset();

        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        BackupPresenter page = drivePage(activity);
        assertTrue(page.noAccount.get());
        // Clicking this bound view starts sign-in for a result.
        DataBindingUtil.<GoogleDriveBackupBinding>getBinding(activity.pagerAdapter.getItem(0).getView())
                .mboundView2.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(117, started.requestCode);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, LocalGoogleSignIn.answer());

        TestDb.await(() -> page.adapter.items.size() == 2);
        assertFalse(page.noAccount.get());
        // The first row's title is the backup's file name without its extension.
        assertEquals("Backup-1", ((BackupItemViewModel) page.adapter.items.get(0)).title.get());
    }

    @Test
    public void backupNowUploadsTheLocalBackups() throws Exception {
        addClient("Asha Traders");
        localBackup("Backup-1.myproject");
        LocalGoogleSignIn.signIn();

        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        // The binding's backButton starts the upload here; the server is then polled until the
        // file appears.
        activity.binding.backButton.performClick();
        TestDb.await(() -> onDrive("Backup-1.myproject"));
    }

    @Test
    public void driveRowRestoresAndDeletes() throws Exception {
        driveBackupOfOneClient();
        // Added after the backup, so a working restore leaves only "Asha Traders".
        addClient("Later Client");

        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        BackupPresenter page = drivePage(activity);
        TestDb.await(() -> page.adapter.items.size() == 2);
        BackupItemViewModel row = (BackupItemViewModel) page.adapter.items.get(0);

        // Menu choices go through the row's listener with a fake menu item; each opens a confirm
        // dialog whose positive button is clicked next.
        new BackupItemMenuListener(row).onMenuItemClick(new RoboMenuItem(R.id.restore));
        clickPositive(latestDialog());
        // The restore is done when the latest dialog's title reads RESTORE COMPLETION.
        TestDb.await(() -> "RESTORE COMPLETION".equals(title(latestDialog())));
        assertEquals(List.of("Asha Traders"), clientNames());

        new BackupItemMenuListener(row).onMenuItemClick(new RoboMenuItem(R.id.delete));
        clickPositive(latestDialog());
        TestDb.await(() -> page.adapter.items.isEmpty());
        // Once the list is empty, the server must no longer hold the file either.
        assertFalse(onDrive("Backup-1.myproject"));
    }

    @Test
    public void signOutUnlinksTheAccount() throws Exception {
        // Signed in before the activity starts, so the page opens with an account linked.
        LocalGoogleSignIn.signIn();
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        BackupPresenter page = drivePage(activity);
        assertFalse(page.noAccount.get());

        new BackupMenuItemListener(activity).onMenuItemClick(new RoboMenuItem(R.id.signOut));
        // Sign-out is done when noAccount turns true.
        TestDb.await(() -> page.noAccount.get());
    }
}
