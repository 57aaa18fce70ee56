/*
 * Deletes one file, by id, from the Drive of the last signed-in Google account. With no account
 * nothing is sent, and an IOException from the request is only logged, so the caller gets no sign
 * of failure.
 */
package backup;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.api.services.drive.Drive;

import java.io.IOException;

import app.logging.ErrorLogger;

/**
 * The delete action of a Drive backup row: removes the file from Drive for the signed-in account.
 */
public final class DriveDownloadTask implements Runnable {

    public final Activity activity;
    public final String driveFileId;

    public DriveDownloadTask(Activity activity, String driveFileId) {
        this.activity = activity;
        this.driveFileId = driveFileId;
    }

    @Override
    public void run() {
        Drive drive = DriveServiceFactory.create(activity, GoogleSignIn.getLastSignedInAccount(activity));
        if (drive != null) {
            try {
                // execute sends the delete request and blocks until Drive answers.
                drive.files().delete(driveFileId).execute();
            } catch (IOException e) {
                ErrorLogger.logException(e);
            }
        }
    }
}
