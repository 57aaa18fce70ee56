/*
 * Looks up a folder by name under a parent on Drive, creates it when the search finds none, and
 * returns the folder's Drive metadata. The Drive service comes from DriveServiceFactory for the
 * last signed-in account. Request failures reach the caller of call as an IOException.
 */
package backup;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Finds the folder of the given name under the given parent folder (the Drive root when the parent
 * is null) and creates it when it is not there. Null when there is no account.
 */
public final class DriveFolderTask implements Callable<File> {

    public static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";

    public final Context context;
    public final String name;
    public final String parentId;

    public DriveFolderTask(Context context, String name, String parentId) {
        this.context = context;
        this.name = name;
        this.parentId = parentId;
    }

    @Override
    public File call() throws IOException {
        Drive drive = DriveServiceFactory.create(context, GoogleSignIn.getLastSignedInAccount(context));
        if (drive == null) {
            return null;
        }
        // root is Drive's alias for the top folder, so a null parentId searches and creates at the
        // top.
        String parent = parentId != null ? parentId : "root";
        String query = "mimeType='" + FOLDER_MIME_TYPE + "' and name='" + name + "' and '" + parent
                + "' in parents and trashed=false";
        FileList result = drive.files().list()
                .setQ(query)
                .setFields("files(id, name)")
                .setSpaces("drive")
                .execute();
        if (result.getFiles() != null && !result.getFiles().isEmpty()) {
            // When several folders match, the first one listed is returned.
            return result.getFiles().get(0);
        }
        // The new folder gets the same parent the search used, and setFields limits the reply to
        // id and name.
        File folder = new File()
                .setName(name)
                .setMimeType(FOLDER_MIME_TYPE)
                .setParents(Collections.singletonList(parent));
        return drive.files().create(folder).setFields("id, name").execute();
    }
}
