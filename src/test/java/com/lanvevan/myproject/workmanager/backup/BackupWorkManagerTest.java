/*
 * Runs the backup worker once, on the test thread, and opens the file it wrote to check that the
 * data entered before the run is in the copy. A client row is added through PhoneBackupTest and
 * the flag that gates later backups is set. Then doWork is called with a chosen file name, and the
 * resulting file in the backup directory is read as an SQLite database.
 */
package com.lanvevan.myproject.workmanager.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.Data;

import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.backup.PhoneBackupTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import app.datastore.PrefsManager;
import app.util.FileUtils;

/**
 * The backup worker, run once, copies the database with the rows entered into the backup folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackupWorkManagerTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestDb.useFile();
    }

    @Test
    public void backupFileHoldsTheRowsEntered() throws Exception {
        PhoneBackupTest.addClient("Asha Traders");
        // Set by the first (daily) run, which only allows the later ones.
        PrefsManager.putBoolean("isAllowBackup", true);

        // The worker takes the file name from the BackupFileName input key. The test expects the
        // .myproject extension to be added, so Backup-test becomes Backup-test.myproject in the
        // backup directory.
        Data input = new Data.Builder().putString("BackupFileName", "Backup-test").build();
        // doWork runs on this thread, so the file is complete when it returns; no WorkManager
        // schedule is involved.
        new BackupWorkManager(context, TestDb.workerParams(input)).doWork();

        File backup = new File(FileUtils.getBackupDirectory(context) + "Backup-test.myproject");
        assertTrue(backup.exists());
        // Opened read-only so the check cannot alter the backup.
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(backup.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor rows = copy.rawQuery("SELECT clientName FROM client", null)) {
            assertTrue(rows.moveToFirst());
            assertEquals("Asha Traders", rows.getString(0));
            // A count of one shows the copy holds just the row added here.
            assertEquals(1, rows.getCount());
        } finally {
            copy.close();
        }
    }
}
