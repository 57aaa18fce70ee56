/*
 * Replaces the app's Room database file with a chosen backup on a background thread and shows a
 * restart dialog when done. On an IOException it logs the error, dismisses the progress dialog and
 * shows Restore Failed. The path is read from the open database before the instance is closed and
 * destroyed, because the copy writes over that path.
 */
package backup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.api.services.drive.Drive;
import com.lanvevan.myproject.room.AppRoomDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.logging.ErrorLogger;
import app.util.UiHelper;
import ui.BackupHelper;
import ui.BackupItem;

/**
 * Restores the database from a backup row: a phone backup file (type 11) or a Drive backup file
 * (type 10) is written over the database file, then the app restarts as after any restore.
 */
public final class BackupRestoreTask implements Runnable {

    public final Activity activity;
    public final BackupItem item;
    public final ProgressDialog dialog;

    public BackupRestoreTask(Activity activity, BackupItem item, ProgressDialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            AppRoomDatabase database = AppRoomDatabase.getInstance(activity);
            String dbPath = database.getOpenHelper().getWritableDatabase().getPath();
            // Closed and dropped first, so no open connection or journal outlives the old data.
            database.close();
            AppRoomDatabase.destroyInstance();
            // Deleting the WAL and shared-memory side files keeps SQLite from applying old journal
            // pages to the restored file.
            new File(dbPath + "-wal").delete();
            new File(dbPath + "-shm").delete();
            if (item.type == 11) {
                try (InputStream in = new FileInputStream(item.localFile);
                     OutputStream out = new FileOutputStream(dbPath)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    // read returns -1 at the end of the stream, which ends the loop. Data is
                    // written in chunks of up to 8192 bytes, so for example 20000 bytes copy as
                    // 8192, 8192 and 3616.
                    while ((count = in.read(buffer)) > 0) {
                        out.write(buffer, 0, count);
                    }
                }
            } else if (item.type == 10) {
                Drive drive = DriveServiceFactory.create(activity, GoogleSignIn.getLastSignedInAccount(activity));
                if (drive == null) {
                    // Thrown so that a missing account takes the same failure path as a failed
                    // download.
                    throw new IOException("No Google account linked");
                }
                try (OutputStream out = new FileOutputStream(dbPath)) {
                    drive.files().get(item.driveFile.getId()).executeMediaAndDownloadTo(out);
                }
            }
            // The dismissal and the restart dialog go through the UI thread, since run executes
            // off it.
            UiHelper.dismissOnUiThread(activity, dialog);
            activity.runOnUiThread(() -> new BackupHelper(activity).showRestartDialog("RESTORE COMPLETION"));
        } catch (IOException e) {
            ErrorLogger.logException(e);
            UiHelper.dismissOnUiThread(activity, dialog);
            UiHelper.showToastOnUiThread(activity, "Restore Failed", Toast.LENGTH_SHORT);
        }
    }
}
