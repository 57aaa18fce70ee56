/*
 * Copies every file in the local image directory to an Image folder under a myProject folder on
 * Google Drive. It applies the same gate as the other upload workers: auto backup on or the
 * isBackupNow input set, plus a network and a signed-in account. After sorting with
 * SortComparator(0), the two folders are resolved one after the other through DriveFolderTask on
 * BackgroundExecutor. One DriveUploadTask per file is then submitted at once and all their futures
 * are awaited. Failures return retry; nothing to upload returns success.
 */
package com.lanvevan.myproject.workmanager.backup;

import app.logging.ErrorLogger;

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
import backup.DriveUploadTask;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import ui.SortComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class UploadImageWorkManager extends Worker {
    @NonNull
    @Override
    public final Result doWork() {
        Boolean isAutoBackup = PrefsManager.getBoolean("isAutoBackup");
        Data workData = getInputData();
        if (workData != null) {
            // Defaults to false when the key is absent, leaving the stored preference in charge.
            Boolean isBackNow = workData.getBoolean("isBackupNow", false);
            if (isBackNow) {
                isAutoBackup = true;
            }
        }
        if (isAutoBackup
                && NetworkUtils.isNetworkAvailable(getApplicationContext())
                && GoogleSignIn.getLastSignedInAccount(getApplicationContext()) != null) {
            List<File> backupFilesList = new ArrayList<>();
            File imageFolder = new File(FileUtils.getImageDirectory(getApplicationContext()));
            // A null listing (the path is not a directory) or an empty one leaves the list empty,
            // and no Drive call is made.
            File[] imageFiles = imageFolder.listFiles();
            if (imageFiles != null && imageFiles.length > 0)
                Collections.addAll(backupFilesList, imageFiles);
            if (backupFilesList.size() > 0) {
                backupFilesList.sort(new SortComparator(0));
                DriveFolderTask driveFolderTask = new DriveFolderTask(getApplicationContext(), "myProject",
                        null);
                Future<?> future = BackgroundExecutor.executor.submit(driveFolderTask);
                com.google.api.services.drive.model.File myProjectFolder = null;
                try {
                    // Waiting here on the worker thread keeps the folder order: the root must
                    // exist before its id can serve as the parent of Image.
                    myProjectFolder = (com.google.api.services.drive.model.File) future.get();
                    if (myProjectFolder != null) {
                        DriveFolderTask signatureFolderTask = new DriveFolderTask(getApplicationContext(), "Image",
                                myProjectFolder.getId());
                        Future<?> signatureFolderFuture = BackgroundExecutor.executor.submit(signatureFolderTask);
                        com.google.api.services.drive.model.File signFolder = (com.google.api.services.drive.model.File) signatureFolderFuture.get();
                        if (signFolder != null) {
                            // Unlike the signature and PDF workers, all uploads are queued before
                            // any is awaited, so they may run in parallel on the pool.
                            List<Future<?>> uploadFutures = new ArrayList<>();
                            for (File file : backupFilesList) {
                                if (file != null) {
                                    DriveUploadTask fileUploadTask = new DriveUploadTask(getApplicationContext(), signFolder.getId(), file);
                                    // Uploads are submitted and then awaited below before the
                                    // worker returns, and local images are never deleted here.
                                    uploadFutures.add(BackgroundExecutor.executor.submit(fileUploadTask));
                                }
                            }
                            for (Future<?> uploadFuture : uploadFutures) {
                                // The first failed upload throws ExecutionException here. Later
                                // futures are not awaited, and the retried run again lists and
                                // submits every image.
                                uploadFuture.get();
                            }
                        }
                    }

                } catch (ExecutionException | InterruptedException e) {
                    // A folder lookup or upload failure is logged and the work is retried.
                    ErrorLogger.logException(e);
                    return Result.retry();
                }
            }
        }
        return Result.success();
    }

    public UploadImageWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
