/*
 * Each call looks up the last signed-in Google account, asks DriveServiceFactory for a Drive
 * client for it, then creates one Drive file from the local file's bytes, named after it and
 * placed in the given folder, on the calling thread.
 */
package backup;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Uploads a local file, under its own name, into a Drive folder. The result is the created Drive
 * file; null when there is no account.
 */
public class FileUploadTask implements Callable<File> {

    public final Context context;
    public final String folderId;
    public final java.io.File file;
    public final String mimeType;

    public FileUploadTask(Context context, String folderId, java.io.File file, String mimeType) {
        this.context = context;
        this.folderId = folderId;
        this.file = file;
        this.mimeType = mimeType;
    }

    @Override
    public File call() throws IOException {
        // A null service from the factory ends the call with null before any request is made.
        Drive drive = DriveServiceFactory.create(context, GoogleSignIn.getLastSignedInAccount(context));
        if (drive == null) {
            return null;
        }
        File metadata = new File()
                .setName(file.getName())
                .setParents(Collections.singletonList(folderId));
        // The upload sends the stored mimeType as the content type. setFields asks for only the
        // new file's id and name back. execute blocks until the request completes, and network or
        // server errors surface as IOException.
        return drive.files().create(metadata, new FileContent(mimeType, file))
                .setFields("id, name")
                .execute();
    }
}
