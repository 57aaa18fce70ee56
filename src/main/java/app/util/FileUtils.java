/*
 * Copies files with image downscaling, deletes and checks files, builds per-purpose storage
 * folders, saves bitmaps as PNG and opens a file in another app. The folder getters create their
 * folder on first use and return its path with a trailing separator, so callers can append a file
 * name directly. openFile turns a file into a content URI through a FileProvider, picks a MIME
 * type from the path and starts a viewer, posting a MessageTask toast to the UI thread when no
 * viewer exists. All methods are static and share no state.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.logging.ErrorLogger;

public final class FileUtils {

    /**
     * The destination extension picks the path: images are decoded from the source, shrunk and
     * re-encoded; anything else is copied byte for byte. A failure reaches the caller as an
     * IOException.
     */
    public static void compressAndCopy(File compressedFile, File destination) throws IOException {
        // Each side is capped on its own: a 1200x500 image becomes 700x500, a 400x900 one becomes
        // 400x700 and a 1000x1000 one becomes 700x700.
        int size700 = 700;
        int quality = 90;
        // Both streams close when the block ends, whether it succeeds or fails. Opening the output
        // creates or truncates the destination before the extension is checked, so a later failure
        // leaves it empty or partly written.
        try (InputStream in = new FileInputStream(compressedFile);
             OutputStream out = new FileOutputStream(destination)) {
            String toPath = destination.getPath();
            String extension = "";
            // The extension comes after the last dot of the whole path and is lower-cased, so
            // "Photo.JPG" gives "jpg". A path without a dot gives an empty extension and takes the
            // byte copy.
            if (toPath.contains(".")) {
                extension = toPath.substring(toPath.lastIndexOf(".") + 1);
                extension = extension.toLowerCase();
            }
            if (extension.equals("jpeg") || extension.equals("jpg") || extension.equals("gif") || extension.equals("png")) {
                // The image is decoded from the source path, not from the open stream. If decoding
                // fails it returns null, and the next line throws NullPointerException, which the
                // catch below rethrows as IOException.
                Bitmap bm = BitmapFactory.decodeFile(compressedFile.getPath());
                Bitmap compressed;
                int width = bm.getWidth();
                int height = bm.getHeight();
                if (width > size700) {
                    if (height > size700)
                        compressed = Bitmap.createScaledBitmap(bm, size700, size700, true);//higher width and height
                    else
                        compressed = Bitmap.createScaledBitmap(bm, size700, height, true);//higher width
                } else {
                    if (height > size700)
                        compressed = Bitmap.createScaledBitmap(bm, width, size700, true);//higher height
                    else
                        compressed = Bitmap.createScaledBitmap(bm, width, height, true);//Compress image
                }
                // Every image branch writes JPEG at quality 90, whatever image extension the
                // destination has.
                compressed.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } else {
                byte[] buf;
                int len;
                buf = new byte[4096];
                // Copies in 4 KB chunks until read reports the end of the stream.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        } catch (RuntimeException e) {
            // Runtime failures such as a failed decode or scale are wrapped, so callers handle a
            // single IOException type.
            throw new IOException(e);
        }
    }

    /**
     * Returns true only when the file existed and the delete succeeded. A null or missing file
     * gives false.
     */
    public static boolean deleteFile(File file) {
        if (file != null && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * The result of mkdirs is ignored, so the path is returned even if creation failed. File drops
     * the trailing separator, so it is appended again on return.
     */
    public static String getCacheDirectory(Context context) {
        File f = new File(context.getCacheDir() + File.separator + "myProject" + File.separator);
        if (!f.exists())
            f.mkdirs();
        return f.getPath() + File.separator;
    }

    public static String getBackupDirectory(Context context) {
        // The backup, image, PDF and signature folders sit under the app-specific external files
        // directory. The cache folder above sits in internal cache instead.
        File f = new File(context.getExternalFilesDir(null) + File.separator + "myProject" + File.separator + "Backup" + File.separator);
        if (!f.exists())
            f.mkdirs();
        return f.getPath() + File.separator;
    }

    public static String getImageDirectory(Context context) {
        File f = new File(context.getExternalFilesDir(null) + File.separator + "myProject" + File.separator + "Image" + File.separator);
        if (!f.exists())
            f.mkdirs();
        return f.getPath() + File.separator;
    }

    public static String getPdfDirectory(Context context) {
        File f = new File(context.getExternalFilesDir(null) + File.separator + "myProject" + File.separator + "Pdf" + File.separator);
        if (!f.exists())
            f.mkdirs();
        return f.getPath() + File.separator;
    }

    public static String getSignatureDirectory(Context context) {
        File f = new File(context.getExternalFilesDir(null) + File.separator + "myProject" + File.separator + "Signature" + File.separator);
        if (!f.exists())
            f.mkdirs();
        return f.getPath() + File.separator;
    }

    public static boolean fileExists(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            Uri filePathUri = Uri.parse(filePath);
            File file = new File(filePathUri.getPath());
            return file.exists();
        }
        return false;
    }

    public static void openFile(final Activity activity, File file) {
        String type;
        // The authority must match a FileProvider declared by the app. The content URI lets other
        // apps read the file without access to its path.
        Uri uri = FileProvider.getUriForFile(activity,
                "com.example.myproject.fileprovider",
                file);
        String s = file.toString();
        s = s.toLowerCase();

        //Grant access to every app that can view the file
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The query runs on the intent before its data and type are set. Each package it finds
        // gets read and write access to the URI.
        List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // Each check tests whether the path contains an extension anywhere, and the first match
        // wins. For example, "sheet.xlsx" matches ".xls" and is typed as Excel, and ".png" is
        // typed as image/jpeg.
        if (s.toLowerCase().toLowerCase().contains(".doc") || s.toLowerCase().contains(".docx")) {
            // Word document
            type = "application/msword";

            intent.setDataAndType(uri, type);

            // Grant temporary read permission to the content URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        } else if (s.toLowerCase().contains(".pdf")) {
            // PDF file
            type = "application/pdf";

            intent.setDataAndType(uri, type);

            // Grant temporary read permission to the content URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        } else if (s.toLowerCase().contains(".ppt") || s.toLowerCase().contains(".pptx")) {
            // Powerpoint file
            type = "application/vnd.ms-powerpoint";

            intent.setDataAndType(uri, type);
        } else if (s.toLowerCase().contains(".xls") || s.toLowerCase().contains(".xlsx")) {
            // Excel file
            type = "application/vnd.ms-excel";

            intent.setDataAndType(uri, type);
        } else if (s.toLowerCase().contains(".zip") || s.toLowerCase().contains(".rar")) {
            // ZIP or RAR file
            type = s.contains(".zip") ? "application/zip" : "application/x-rar-compressed";

            intent.setDataAndType(uri, type);
        } else if (s.toLowerCase().contains(".rtf")) {
            // RTF file
            type = "application/rtf";

            intent.setDataAndType(uri, type);
        } else if (s.toLowerCase().contains(".wav") || s.toLowerCase().contains(".mp3")) {
            // WAV or MP3 audio file
            type = "audio/*";

            intent.setDataAndType(uri, type);
        } else if (s.toLowerCase().contains(".gif")) {
            // GIF file
            type = "image/gif";

            intent.setDataAndType(uri, type);
        } else if (s.toLowerCase().contains(".jpg") || s.toLowerCase().contains(".jpeg")
                || s.toLowerCase().contains(".png")) {
            // JPG or PNG file
            type = "image/jpeg";

            intent.setDataAndType(uri, type);
        } else if (s.toLowerCase().contains(".txt")) {
            // Text file
            type = "text/plain";

            intent.setDataAndType(uri, type);
        } else if (s.toLowerCase().contains(".3gp") || s.toLowerCase().contains(".mpg") || s.toLowerCase().contains(".mpeg") || s.toLowerCase().contains(".mpe") || s.toLowerCase().contains(".mp4") || s.toLowerCase().contains(".avi")) {
            // Video files
            type = "video/*";

            intent.setDataAndType(uri, type);
        } else {
            // Other files
            intent.setDataAndType(uri, "*/*");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // With no app for the intent, startActivity throws ActivityNotFoundException, and the
            // user is told through a long toast run on the UI thread.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No application to view the file
            activity.runOnUiThread(new MessageTask(activity, 0));
        }
    }

    /**
     * Replaces any file at the path with a PNG of the bitmap; the path may be plain or a file URI.
     * Failures are logged rather than thrown, so the caller gets no signal that the save failed.
     */
    public static void saveBitmapAsPng(@NonNull Bitmap resized, @NonNull String path) {
        Uri uri = Uri.parse(path);
        File file = new File(uri.getPath());
        if (file.exists())
            file.delete();
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            resized.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    ErrorLogger.logException(e);
                }
            }
        }
    }
}
