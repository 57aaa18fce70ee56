package backup;

import android.content.Context;

import java.net.URLConnection;

/**
 * A FileUploadTask whose content type follows the file's extension (image/jpeg, image/png, ...).
 */
public final class DriveUploadTask extends FileUploadTask {

    public DriveUploadTask(Context context, String folderId, java.io.File file) {
        super(context, folderId, file, mimeTypeOf(file));
    }

    private static String mimeTypeOf(java.io.File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type != null ? type : "application/octet-stream";
    }
}
