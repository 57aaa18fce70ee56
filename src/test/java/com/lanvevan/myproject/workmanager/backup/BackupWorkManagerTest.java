package com.lanvevan.myproject.workmanager.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Client;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.datastore.PrefsManager;
import app.util.FileUtils;

/**
 * The backup worker, run once, copies the database with the rows entered into the backup folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackupWorkManagerTest {
    private Context context;

    /** What WorkManager hands a worker, with its work run on the calling thread. */
    public static WorkerParameters params(Data input) {
        Executor direct = Runnable::run;
        return new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PrefsManager.editor = (PrefsManager.preferences = context.getSharedPreferences("myProject", 0)).edit();
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void backupFileHoldsTheRowsEntered() throws Exception {
        Client client = new Client();
        client.setName("Asha Traders");
        Executors.newSingleThreadExecutor().submit(() -> AppRoomDatabase.getInstance(context).clientDao().insertCustomer(client)).get();
        // Set by the first (daily) run, which only allows the later ones.
        PrefsManager.putBoolean("isAllowBackup", true);

        Data input = new Data.Builder().putString("BackupFileName", "Backup-test").build();
        new BackupWorkManager(context, params(input)).doWork();

        File backup = new File(FileUtils.getBackupDirectory(context) + "Backup-test.myproject");
        assertTrue(backup.exists());
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(backup.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor rows = copy.rawQuery("SELECT clientName FROM client", null)) {
            assertTrue(rows.moveToFirst());
            assertEquals("Asha Traders", rows.getString(0));
            assertEquals(1, rows.getCount());
        } finally {
            copy.close();
        }
    }
}
