/*
 * Copies the app's Room database file into a named backup file when the isAllowBackup preference
 * is set. The database path is read and the database closed. The target name comes from the
 * BackupFileName input or is built from the current date-time, and any old file of that name is
 * removed before a 16 KB buffered copy. The Room singleton is destroyed after the copy or after a
 * failure, and the flag is set true on every path that returns success.
 */
package com.lanvevan.myproject.workmanager.backup;

import app.logging.ErrorLogger;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.datastore.PrefsManager;
import app.common.DateUtils;
import app.util.FileUtils;

import com.lanvevan.myproject.room.AppRoomDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class BackupWorkManager extends Worker {
    @NonNull
    @Override
    public final Result doWork() {
        if(PrefsManager.preferences.getBoolean("isAllowBackup", false)) {
            // The path is read before the close, as reading it opens the database again.
            String backupPath = AppRoomDatabase.getInstance(getApplicationContext())
                    .getOpenHelper().getWritableDatabase().getPath();
            // The database is closed before its file is copied, so the copy is not taken while
            // Room holds the connection open.
            AppRoomDatabase.getInstance(getApplicationContext()).close();
            String backupName = getInputData().getString("BackupFileName");
            if (TextUtils.isEmpty(backupName)) {
                // With no input name, the file becomes Backup- plus DateUtils' file-name time
                // stamp, and .myproject is appended below.
                backupName = "Backup-" + DateUtils.getDateTimeForFileName();
            }
            String backupTo = FileUtils.getBackupDirectory(getApplicationContext())
                    + backupName
                    + ".myproject";
            File oldFile = new File(backupPath);
            File newFile = new File(backupTo);
            // An existing file of the same name is deleted first, so the output stream starts from
            // an empty file.
            if (newFile.exists())
                FileUtils.deleteFile(newFile);
            // If the database file is missing, no copy is made, yet the worker still reports
            // success.
            if (oldFile.exists()) {
                // Copy the database file into the backup file
                try (OutputStream newDatabase = new FileOutputStream(backupTo);
                     InputStream oldDatabase = new FileInputStream(backupPath)) {
                    final int INITIAL_VALUE = 0;
                    final int DEFAULT_BUFFER_SIZE = 16 * 1024;
                    int bufferCount;
                    byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
                    // read returns -1 at end of stream, which ends the loop; each pass writes
                    // exactly the bytes read, so a 40 KB file takes passes of 16, 16 and 8 KB.
                    while ((bufferCount = oldDatabase.read(buffer, INITIAL_VALUE, DEFAULT_BUFFER_SIZE)) > INITIAL_VALUE) {
                        newDatabase.write(buffer, INITIAL_VALUE, bufferCount);
                    }
                    newDatabase.flush();
                } catch (Exception e) {
                    // A failed copy is logged, the partial file is removed and the worker reports
                    // failure.
                    ErrorLogger.logException(e);
                    FileUtils.deleteFile(newFile);
                    AppRoomDatabase.destroyInstance();
                    return Result.failure();
                }
            }
            AppRoomDatabase.destroyInstance();
        }
        // Set on the success path even when the backup was skipped because the flag was false, so
        // a later run will copy.
        PrefsManager.putBoolean("isAllowBackup",true);
        return Result.success();
    }

    public BackupWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
