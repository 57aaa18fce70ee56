/*
 * Checks the four upload workers against a local Drive server that each test starts in a temporary
 * folder. Before any worker runs, startDrive points the Drive client at the server through a
 * stored root URL, and the sign-in shadows supply an account. Each test writes files into a phone
 * folder and calls doWork directly with the backup-now flag. It then polls the server's file list
 * through uploaded(), which walks from myProject to the named subfolder and then to the file.
 * Folder lookups go by name and parent id through id().
 */
package com.lanvevan.myproject.workmanager.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.lanvevan.myproject.TestDb;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import app.datastore.PrefsManager;
import app.util.FileUtils;
import backup.DriveServiceFactory;
import standin.LocalDriveServer;
import standin.LocalGoogleSignIn;

/**
 * Each upload worker, run once as "backup now", puts its folder's files into its Drive folder
 * under myProject (here the local Drive stand-in, signed in through the sign-in stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {LocalGoogleSignIn.ShadowGoogleSignIn.class,
        LocalGoogleSignIn.ShadowGoogleSignInClient.class, LocalGoogleSignIn.ShadowGoogleAuthUtil.class})
public class UploadWorkersTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private LocalDriveServer drive;
    private Context context;

    // Input data that marks a run as backup now; it is public so other tests can pass the same
    // flag.
    public static final Data BACKUP_NOW = new Data.Builder().putBoolean("isBackupNow", true).build();

    /** The local Drive stand-in serving the folder, and the setting that points the Drive client at it. */
    public static LocalDriveServer startDrive(File folder) throws IOException {
        // PrefsManager has to be ready before its editor is used on the next lines.
        TestDb.prefs();
        LocalDriveServer drive = LocalDriveServer.start(folder);
        // commit writes synchronously, so the URL is stored before any worker builds its Drive
        // client.
        PrefsManager.editor.putString(DriveServiceFactory.ROOT_URL_KEY, drive.rootUrl()).commit();
        return drive;
    }

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        drive = startDrive(tmp.newFolder("drive"));
        // Signs in before any worker runs, so the workers find an account.
        LocalGoogleSignIn.signIn();
    }

    @After
    public void tearDown() {
        // Stops the server this test started, so the next setUp can start a new one.
        drive.stop();
    }

    private File write(String folder, String name, String text) throws IOException {
        // Creates or overwrites the file in the given phone folder, writing the text's bytes in
        // the platform charset.
        File file = new File(folder, name);
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    /** The uploaded file of that name, in folder myProject/folderName; waits for uploads not awaited by the worker. */
    private Map<String, Object> uploaded(String folderName, String name) throws Exception {
        // Polls at most 100 times, 50 ms apart, so a missing upload fails after about five
        // seconds. Each pass fetches the whole file list again, finds myProject under root and
        // then folderName under myProject. A file counts only if its parents hold that folder id.
        for (int i = 0; i < 100; i++) {
            List<Map<String, Object>> files = drive.files();
            String root = id(files, "myProject", "root");
            String folder = root == null ? null : id(files, folderName, root);
            for (Map<String, Object> file : files) {
                if (name.equals(file.get("name")) && folder != null && ((List<?>) file.get("parents")).contains(folder)) {
                    return file;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError(name + " not uploaded to " + folderName);
    }

    private static String id(List<Map<String, Object>> files, String name, String parent) {
        // Returns the id of the first file with that name whose parents include parent, or null
        // when no file matches.
        for (Map<String, Object> file : files) {
            if (name.equals(file.get("name")) && ((List<?>) file.get("parents")).contains(parent)) {
                return (String) file.get("id");
            }
        }
        return null;
    }

    @Test
    public void backupFilesAreUploadedAndRemovedFromThePhone() throws Exception {
        File backup = write(FileUtils.getBackupDirectory(context), "Backup-1.myproject", "database bytes");
        ListenableWorker.Result result = new UploadBackupWorkManager(context, TestDb.workerParams(BACKUP_NOW)).doWork();
        // The run must report success, not a retry or a failure.
        assertEquals(ListenableWorker.Result.success(), result);
        Map<String, Object> file = uploaded("Backup", "Backup-1.myproject");
        // The bytes on the server match the phone file exactly.
        assertArrayEquals("database bytes".getBytes(), drive.content((String) file.get("id")));
        // After the upload, the backup is gone from the phone folder.
        assertFalse(backup.exists());
    }

    @Test
    public void imagesAreUploaded() throws Exception {
        write(FileUtils.getImageDirectory(context), "file_image_0.jpg", "jpeg");
        new UploadImageWorkManager(context, TestDb.workerParams(BACKUP_NOW)).doWork();
        // The upload carries image/jpeg as its MIME type.
        assertEquals("image/jpeg", uploaded("Image", "file_image_0.jpg").get("mimeType"));
    }

    @Test
    public void signaturesAreUploaded() throws Exception {
        write(FileUtils.getSignatureDirectory(context), "ownerSignature_1.png", "png");
        new UploadSignatureWorkManager(context, TestDb.workerParams(BACKUP_NOW)).doWork();
        // The upload carries image/png as its MIME type.
        assertEquals("image/png", uploaded("Signature", "ownerSignature_1.png").get("mimeType"));
    }

    @Test
    public void onlyPdfsAreUploaded() throws Exception {
        // A text file sits next to the PDF in the same folder, so the test can see that it is
        // passed over.
        write(FileUtils.getPdfDirectory(context), "notes.txt", "text");
        write(FileUtils.getPdfDirectory(context), "Report.pdf", "%PDF");
        new UploadOrderPdfWorkManager(context, TestDb.workerParams(BACKUP_NOW)).doWork();
        assertArrayEquals("%PDF".getBytes(), drive.content((String) uploaded("PDF", "Report.pdf").get("id")));
        // Resolves myProject, then PDF, then notes.txt in turn; null means the text file was never
        // placed in the PDF folder.
        assertEquals(null, id(drive.files(), "notes.txt", id(drive.files(), "PDF", id(drive.files(), "myProject", "root"))));
    }
}
