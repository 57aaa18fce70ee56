/*
 * Drives the backup screen under Robolectric against a database set up by TestDb.useFile, so that
 * a save produces a SQLite file that can be reopened and a restore can replace the app's rows.
 * Clients are inserted through the DAO on a worker thread. The "create backup" picker is answered
 * with a file uri, and results are checked by reading client names straight from the saved file or
 * from the app's live database. Restore is exercised twice: once through a content uri served by
 * the nested PickedFiles provider, and once through a row of the phone's backup list, whose delete
 * is checked last. Each test builds its activity only after the data it expects has been stored.
 */
package com.lanvevan.myproject.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Client;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.util.FileUtils;
import ui.BackupAdapter;
import ui.BackupItemMenuListener;
import ui.BackupItemViewModel;

/**
 * The backup screen with the phone's storage: save to and restore from a file the user picks, the
 * list of the phone's backup files, and each row's restore and delete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhoneBackupTest {
    /**
     * Application context from Robolectric, set in setUp before each test and used to locate the
     * cache and backup directories.
     */
    private Context context;

    /** The file the user picks in the system picker, as a document provider serves it. */
    public static class PickedFiles extends ContentProvider {
        /**
         * Static so a test can set it without reaching the provider instance; it must hold a file
         * before the app opens a picked.files uri.
         */
        static File file;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "application/octet-stream"; }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns a mode string such as "r" or "rw" into the flag bits that
            // ParcelFileDescriptor.open expects.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Called before any activity is built, so every activity in the test works with the
        // database that TestDb.useFile prepares.
        TestDb.useFile();
        // Registers PickedFiles under the authority "picked.files", which is the authority of the
        // uri used in the restore test.
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");
    }

    /** Stores a client, as the client form does (off the main thread, which Room refuses). */
    public static void addClient(String name) throws Exception {
        Client client = new Client();
        client.setName(name);
        // Blocking on get() makes the insert finish before the test continues, and rethrows any
        // failure from the worker as an exception in the test.
        Executors.newSingleThreadExecutor().submit(() -> AppRoomDatabase.getInstance(RuntimeEnvironment.getApplication())
                .clientDao().insertCustomer(client)).get();
    }

    /**
     * Collects column 0 of every row in cursor order and closes the cursor through
     * try-with-resources, even if a read throws; an empty cursor gives an empty list.
     */
    private static List<String> names(Cursor rows) {
        List<String> names = new ArrayList<>();
        try (Cursor c = rows) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }

    /** The clients as the app reads them now. */
    static List<String> clientNames() {
        // Reads through Room's open helper with raw SQL, sorted by name. After a restore the
        // result shows exactly the rows the app's current database holds, for example ["Asha
        // Traders"] once "Later Client" has been wiped.
        return names(AppRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("SELECT clientName FROM client ORDER BY clientName"));
    }

    static AlertDialog latestDialog() {
        // The cast assumes the latest dialog is an androidx AlertDialog; any other dialog type
        // makes it throw ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String title(AlertDialog dialog) {
        // Reads the title from the dialog's alertTitle view. String.valueOf turns the CharSequence
        // into a String, so assertEquals compares it with a String literal.
        return String.valueOf(((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
    }

    static void clickPositive(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the click posted, so the caller sees its effects
        // right after this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog that restarts the app, with its title. */
    private static AlertDialog restartDialog(String title) {
        // Fails the test unless the latest dialog is showing with the expected title; the dialog
        // is returned so the caller can confirm it.
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, title(dialog));
        return dialog;
    }

    /** Saves through the "create backup" button into the given file, as the picker answers. */
    private BackupActivity saveTo(File target) {
        // setup() takes the activity through create, start and resume before the button is
        // clicked.
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        activity.binding.firstButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The button must have started an activity for result with request code 125 and
        // ACTION_CREATE_DOCUMENT, which is the create-document picker.
        assertEquals(125, picker.requestCode);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        // Delivers RESULT_OK with the target file's uri to the activity, as the picker would; the
        // idle that follows runs the queued save.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(target)));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void savedFileHoldsTheRows() throws Exception {
        addClient("Asha Traders");
        File target = new File(context.getCacheDir(), "myProject_backup");
        saveTo(target);
        // Opening the target read-only as a SQLite database succeeds only if the save wrote a
        // database file at that path.
        SQLiteDatabase saved = SQLiteDatabase.openDatabase(target.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(List.of("Asha Traders"), names(saved.rawQuery("SELECT clientName FROM client", null)));
        saved.close();
        // A successful save ends with a dialog titled "BACKUP SAVE COMPLETION".
        restartDialog("BACKUP SAVE COMPLETION");
    }

    @Test
    public void restoreFromPickedFileBringsTheRowsBackAndRestarts() throws Exception {
        addClient("Asha Traders");
        // The same file is both the save target and what PickedFiles serves, so the restore reads
        // back the snapshot taken when only "Asha Traders" existed.
        PickedFiles.file = new File(context.getCacheDir(), "myProject_backup");
        saveTo(PickedFiles.file);
        // Added after the snapshot. Because the restored list must equal only ["Asha Traders"],
        // this row has to be gone, so the restore replaces the data rather than merging it.
        addClient("Later Client");

        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        activity.binding.secondButton.performClick();
        // The restore button first asks for confirmation; the picker with request code 126 is
        // started only after the positive button is clicked.
        clickPositive(latestDialog());
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(126, picker.requestCode);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picked.files/backup")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Asha Traders"), clientNames());
        // Confirming the completion dialog is what starts SplashActivity, which the next assertion
        // reads as the restart.
        clickPositive(restartDialog("RESTORE COMPLETION"));
        assertEquals("com.lanvevan.myproject.splash.SplashActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private BackupAdapter phoneList(BackupActivity activity) {
        // Page index 1 of the pager holds the phone's backup list. getView() needs the fragment's
        // view to exist, so this runs only on an activity that has been through setup().
        RecyclerView list = activity.pagerAdapter.getItem(1).getView().findViewById(R.id.recyclerView);
        return (BackupAdapter) list.getAdapter();
    }

    @Test
    public void phoneListRowsRestoreAndDelete() throws Exception {
        addClient("Asha Traders");
        // A file saved into FileUtils.getBackupDirectory shows up as a list row titled without its
        // extension: "Backup-1.myproject" becomes "Backup-1".
        File backup = new File(FileUtils.getBackupDirectory(context), "Backup-1.myproject");
        saveTo(backup);
        addClient("Later Client");

        // A fresh activity is built after the save so that its list includes the new file.
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        BackupItemViewModel row = (BackupItemViewModel) phoneList(activity).items.get(0);
        assertEquals("Backup-1", row.title.get());

        // Drives the row's menu listener directly with a RoboMenuItem carrying R.id.restore,
        // without showing the popup menu.
        new BackupItemMenuListener(row).onMenuItemClick(new RoboMenuItem(R.id.restore));
        clickPositive(latestDialog());
        // A restore from a row finishes asynchronously, so the test waits until the latest dialog
        // is the "RESTORE COMPLETION" alert instead of idling once.
        TestDb.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && "RESTORE COMPLETION".equals(title(latestDialog())));
        assertEquals(List.of("Asha Traders"), clientNames());

        // Delete also asks for confirmation first; after the positive click and an idle, the file
        // must be gone from disk and the adapter must hold no rows.
        new BackupItemMenuListener(row).onMenuItemClick(new RoboMenuItem(R.id.delete));
        clickPositive(latestDialog());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(backup.exists());
        assertEquals(0, phoneList(activity).items.size());
    }
}
