/*
 * Uploads local backup files to Google Drive and deletes each one whose upload yields a result. It
 * runs only if auto backup is on or the isBackupNow input forces it, and only with a network and a
 * signed-in Google account. Files in the backup directory are sorted with SortComparator(2). A
 * myProject folder and a Backup folder inside it are then resolved through DriveFolderTask, each
 * awaited in turn on BackgroundExecutor. Uploads go one at a time; an execution or interrupt
 * failure returns retry, while an empty directory or a null folder returns success.
 */
package com.lanvevan.myproject.workmanager.backup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.action.BackgroundExecutor;
import app.datastore.PrefsManager;
import app.util.FileUtils;
import app.util.NetworkUtils;

import backup.DriveFolderTask;
import backup.FileUploadTask;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.logging.ErrorLogger;

import ui.SortComparator;

public class UploadBackupWorkManager extends Worker {
    @NonNull
    @Override
    public final Result doWork() {
        Boolean isAutoBackup = PrefsManager.getBoolean("isAutoBackup");
        Data workData = getInputData();
        if (workData != null) {
            // The input flag overrides the stored preference for a one-off run; it can only turn
            // the upload on, never off.
            Boolean isBackNow = workData.getBoolean("isBackupNow", false);
            if (isBackNow) {
                isAutoBackup = true;
            }
        }
        // Evaluated left to right, so the network and sign-in checks run only when backup is
        // enabled.
        if (isAutoBackup
                && NetworkUtils.isNetworkAvailable(getApplicationContext())
                && GoogleSignIn.getLastSignedInAccount(getApplicationContext()) != null) {
            List<File> backupFilesList = new ArrayList<>();
            File backupFile = new File(FileUtils.getBackupDirectory(getApplicationContext()));
            // listFiles returns null when the path is not a directory; that case and an empty
            // folder both leave the list empty and skip Drive.
            File[] backupFiles = backupFile.listFiles();
            if (backupFiles != null && backupFiles.length > 0)
                Collections.addAll(backupFilesList, backupFiles);
            if (backupFilesList.size() > 0) {
                backupFilesList.sort(new SortComparator(2));
                DriveFolderTask driveFolderTask = new DriveFolderTask(getApplicationContext(), "myProject",
                        null);
                Future<?> future = BackgroundExecutor.executor.submit(driveFolderTask);
                com.google.api.services.drive.model.File myProjectFolder = null;
                try {
                    // Blocks this worker thread until the root folder task finishes; a null result
                    // skips all uploads and still returns success.
                    myProjectFolder = (com.google.api.services.drive.model.File) future.get();
                    if (myProjectFolder != null) {
                        DriveFolderTask backupFolderTask = new DriveFolderTask(getApplicationContext(), "Backup",
                                myProjectFolder.getId());
                        Future<?> backupFolderFuture = BackgroundExecutor.executor.submit(backupFolderTask);
                        com.google.api.services.drive.model.File backUpFolder = (com.google.api.services.drive.model.File) backupFolderFuture.get();
                        if (backUpFolder != null) {
                            for (File file : backupFilesList) {
                                if (file != null) {
                                    FileUploadTask fileUploadTask = new FileUploadTask(getApplicationContext(), backUpFolder.getId(), file, "application/*");
                                    Future<?> backupFileFuture = BackgroundExecutor.executor.submit(fileUploadTask);
                                    // A file is deleted only when its upload future yields a
                                    // non-null value; a null result keeps it for the next run.
                                    // get() also waits, so uploads run one after another.
                                    if (backupFileFuture != null && backupFileFuture.get() != null) {
                                        FileUtils.deleteFile(file);
                                    }
                                }
                            }
                        }
                    }

                } catch (ExecutionException | InterruptedException e) {
                    // Any failure stops the remaining uploads; it is logged and the work is retried.
                    ErrorLogger.logException(e);
                    return Result.retry();
                }
            }
        }
        return Result.success();
    }

    public UploadBackupWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
