/*
 * Lists the files in the Backup folder inside the myProject folder of the signed-in user's Google
 * Drive. call looks up the two folders one after the other through DriveFolderTask on the
 * background executor and waits for each, then queries the backup folder's children. It returns an
 * empty list when there is no account or Drive service, when either folder is missing, or when a
 * wait fails. An IOException from the listing is thrown to the caller.
 */
package backup;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.action.BackgroundExecutor;
import app.logging.ErrorLogger;

public final class DriveFileFetcher implements Callable {

    /**
     * Held weakly, so a pending fetch does not keep a closed activity alive; get() can then return
     * null.
     */
    public final WeakReference<Context> contextRef;

    public DriveFileFetcher(Activity activity) {
        contextRef = new WeakReference<>(activity);
    }

    @Override
    public Object call() throws IOException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(contextRef.get());
        List<File> files = new ArrayList<>();

        if (account != null) {
            Drive driveService = DriveServiceFactory.create(contextRef.get(), account);

            if (driveService != null) {
                // Passes a null parent for the top-level folder; the Backup folder is then looked
                // up under the main folder's id.
                DriveFolderTask folderTask = new DriveFolderTask(contextRef.get(), "myProject", null);
                Future<File> mainFolderFuture = BackgroundExecutor.executor.submit(folderTask);

                try {
                    File mainFolder = mainFolderFuture.get();

                    if (mainFolder != null) {
                        DriveFolderTask subFolderTask = new DriveFolderTask(contextRef.get(), "Backup", mainFolder.getId());
                        File backupFolder = (File) BackgroundExecutor.executor.submit(subFolderTask).get();

                        if (backupFolder != null) {
                            // Drive query that matches every file whose parents include the backup
                            // folder.
                            String query = "'" + backupFolder.getId() + "' in parents";

                            FileList result = driveService.files().list()
                                    .setQ(query)
                                    .setFields("files(id, name,size,createdTime,modifiedTime,starred,mimeType)")
                                    .setSpaces("drive")
                                    .execute();

                            files = result.getFiles();
                        }
                    }
                } catch (ExecutionException | InterruptedException exception) {
                    ErrorLogger.logException(exception);
                }
            }
        }
        return files;
    }

}
