/*
 * Uploads the files of the local signature directory to a Signature folder inside a myProject
 * folder on Google Drive. It proceeds only when auto backup is on or forced by the isBackupNow
 * input, with a network available and a Google account signed in. The files are sorted with
 * SortComparator(0). The root and Signature folders are then resolved one after the other through
 * DriveFolderTask, and each file is sent by DriveUploadTask, every task awaited on
 * BackgroundExecutor before the next is submitted. Any execution or interrupt failure returns
 * retry; every other path returns success.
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

public class UploadSignatureWorkManager extends Worker {
    @NonNull
    @Override
    public final Result doWork() {
        Boolean isAutoBackup = PrefsManager.getBoolean("isAutoBackup");
        Data workData = getInputData();
        if (workData != null) {
            // A missing key reads as false, so only an explicit true input forces the upload.
            Boolean isBackNow = workData.getBoolean("isBackupNow", false);
            if (isBackNow) {
                isAutoBackup = true;
            }
        }
        if (isAutoBackup
                && NetworkUtils.isNetworkAvailable(getApplicationContext())
                && GoogleSignIn.getLastSignedInAccount(getApplicationContext()) != null) {
            List<File> backupFilesList = new ArrayList<>();
            File signatureFolder = new File(FileUtils.getSignatureDirectory(getApplicationContext()));
            File[] signatureFiles = signatureFolder.listFiles();
            // A null or empty listing leaves the list empty, which skips Drive entirely.
            if (signatureFiles != null && signatureFiles.length > 0)
                Collections.addAll(backupFilesList, signatureFiles);
            if (backupFilesList.size() > 0) {
                backupFilesList.sort(new SortComparator(0));
                DriveFolderTask driveFolderTask = new DriveFolderTask(getApplicationContext(), "myProject",
                        null);
                Future<?> future = BackgroundExecutor.executor.submit(driveFolderTask);
                com.google.api.services.drive.model.File myProjectFolder = null;
                try {
                    // Blocks until the root folder task returns; a null result ends the run with
                    // success and no uploads.
                    myProjectFolder = (com.google.api.services.drive.model.File) future.get();
                    if (myProjectFolder != null) {
                        DriveFolderTask signatureFolderTask = new DriveFolderTask(getApplicationContext(), "Signature",
                                myProjectFolder.getId());
                        Future<?> backupFolderFuture = BackgroundExecutor.executor.submit(signatureFolderTask);
                        com.google.api.services.drive.model.File signFolder = (com.google.api.services.drive.model.File) backupFolderFuture.get();
                        // If the Signature folder cannot be resolved, nothing is uploaded and
                        // success is returned.
                        if (signFolder != null) {
                            for (File file : backupFilesList) {
                                if (file != null) {
                                    DriveUploadTask fileUploadTask = new DriveUploadTask(getApplicationContext(), signFolder.getId(), file);
                                    // Each upload is awaited so that its failure reaches the catch
                                    // below. Local signatures are never deleted here.
                                    BackgroundExecutor.executor.submit(fileUploadTask).get();
                                }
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

    public UploadSignatureWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
