/*
 * Sends the PDF files from the local PDF directory to a PDF folder under a myProject folder on
 * Google Drive. It runs when auto backup is on or the isBackupNow input asks for it, and only when
 * a network and a signed-in Google account are present. Only names ending in .pdf are picked and
 * sorted with SortComparator(0). The root and PDF folders are then resolved in order through
 * DriveFolderTask before each file goes through FileUploadTask. Each step is awaited on
 * BackgroundExecutor, and a failure means retry.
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

import ui.SortComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.logging.ErrorLogger;

public class UploadOrderPdfWorkManager extends Worker {
    @NonNull
    @Override
    public final Result doWork() {
        // Stored auto-backup preference; the work input below may switch it on.
        Boolean isAutoBackup = PrefsManager.getBoolean("isAutoBackup");
        Data workData = getInputData();
        if (workData != null) {
            Boolean isBackNow = workData.getBoolean("isBackupNow", false);
            if (isBackNow) {
                isAutoBackup = true;
            }
        }
        if (isAutoBackup
                && NetworkUtils.isNetworkAvailable(getApplicationContext())
                && GoogleSignIn.getLastSignedInAccount(getApplicationContext()) != null) {
            List<File> backupFilesList = new ArrayList<>();
            File pdfFolder = new File(FileUtils.getPdfDirectory(getApplicationContext()));
            File[] pdfFiles = pdfFolder.listFiles();
            // A null listing skips the loop and leaves the list empty.
            if (pdfFiles != null) {
                for (File pdfFile : pdfFiles) {
                    // The suffix test is case sensitive: report.pdf is kept, while REPORT.PDF and
                    // report.pdf.tmp are skipped.
                    if (pdfFile.getName().endsWith(".pdf")) {
                        backupFilesList.add(pdfFile);
                    }
                }
            }
            // With no PDFs, no Drive call is made and the worker returns success.
            if (backupFilesList.size() > 0) {
                backupFilesList.sort(new SortComparator(0));
                DriveFolderTask driveFolderTask = new DriveFolderTask(getApplicationContext(), "myProject",
                        null);
                Future<?> future = BackgroundExecutor.executor.submit(driveFolderTask);
                com.google.api.services.drive.model.File myProjectFolder = null;
                try {
                    myProjectFolder = (com.google.api.services.drive.model.File) future.get();
                    if (myProjectFolder != null) {
                        DriveFolderTask pdfFolderTask = new DriveFolderTask(getApplicationContext(), "PDF",
                                myProjectFolder.getId());
                        Future<?> pdfFolderFuture = BackgroundExecutor.executor.submit(pdfFolderTask);
                        com.google.api.services.drive.model.File signFolder = (com.google.api.services.drive.model.File) pdfFolderFuture.get();
                        // A null folder result skips the uploads but still returns success.
                        if (signFolder != null) {
                            for (File file : backupFilesList) {
                                if (file != null) {
                                    FileUploadTask fileUploadTask = new FileUploadTask(getApplicationContext(), signFolder.getId(), file, "application/pdf");
                                    // Each upload is submitted with the application/pdf type and
                                    // awaited before the next one, and local PDFs are kept.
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

    public UploadOrderPdfWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
