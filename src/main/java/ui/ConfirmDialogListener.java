package ui;

import android.app.Activity;

import app.action.BackgroundExecutor;
import app.dialog.ConfirmCallback;
import app.keyboard.KeyboardUtils;
import app.util.FileUtils;
import backup.DriveDownloadTask;

/**
 * Type 10 starts a Drive download in the background. Type 11 deletes the local file, and any other
 * type does nothing.
 */
public final class ConfirmDialogListener implements ConfirmCallback {
   public final BackupItemViewModel owner;

   public final void onConfirm() {
      BackupItemViewModel owner = this.owner;
      BackupItem item = owner.item;
      int type = item.type;
      BackupItem current = this.owner.item;
      Activity activity = owner.activity;
      if (type != 10) {
         if (type != 11) {
            return;
         }

         if (!FileUtils.deleteFile(item.localFile)) {
            KeyboardUtils.showToast(activity, 0, "File not found");
            // A failed delete shows a message and skips the list refresh.
            return;
         }
      } else {
         DriveDownloadTask task = new DriveDownloadTask(activity, item.driveFile.getId());
         BackgroundExecutor.executor.submit(task);
      }
      // The refresh runs right after the download is submitted, not after it finishes.
      current.entry.refresh();
   }

   public final void cancel() {
   }

   public ConfirmDialogListener(BackupItemViewModel owner) {
      this.owner = owner;
   }
}
