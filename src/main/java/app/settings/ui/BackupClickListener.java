/*
 * Handles the confirm click of the backup-name sheet. A non-empty typed name queues a one-time
 * BackupWorkManager job with the name as "BackupFileName" input and closes the sheet. An empty
 * name shows a toast and leaves the sheet open so the user can retry.
 */
package app.settings.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.databinding.SearchBarBinding;

import com.lanvevan.myproject.workmanager.backup.BackupWorkManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.keyboard.KeyboardUtils;

public final class BackupClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public final BackupSettingViewModel viewModel;

    public final SearchBarBinding nameInput;

    @Override
    public final void onClick(View v) {
        BackupSettingViewModel backupSettingViewModel = this.viewModel;
        // String.valueOf turns the input's text into a plain String for both the emptiness check
        // and the work input.
        String fileName = String.valueOf(this.nameInput.searchInput.getText());
        if (!TextUtils.isEmpty(fileName)) {
            Data.Builder dataBuilder = new Data.Builder();
            dataBuilder.putString("BackupFileName", fileName);
            WorkRequest backupRequest = ((OneTimeWorkRequest.Builder)new OneTimeWorkRequest.Builder(BackupWorkManager.class)
                    .setInputData(dataBuilder.build()))
                    .build();
            // enqueue only schedules the job, so the click returns without waiting for the backup
            // to run; the activity serves as the context for WorkManager.
            WorkManager.getInstance(backupSettingViewModel.activity).enqueue(backupRequest);
            // The dialog is dismissed only after the work is queued, so it stays open on the toast
            // path.
            this.dialog.dismiss();
        } else {
            KeyboardUtils.showToast(backupSettingViewModel.activity, 0, "Please enter valid backup file name");
        }
    }

    /**
     * The parameter order differs from the field order; callers pass the view model, then the
     * binding, then the dialog.
     */
    public BackupClickListener(BackupSettingViewModel backupSettingViewModel, SearchBarBinding searchBinding, BottomSheetDialog dialog) {
        this.viewModel = backupSettingViewModel;
        this.nameInput = searchBinding;
        this.dialog = dialog;
    }
}
