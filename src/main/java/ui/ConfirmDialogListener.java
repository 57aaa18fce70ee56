package ui;

import android.app.Activity;
import android.widget.Toast;

import app.action.BackgroundExecutor;
import app.dialog.ConfirmCallback;
import app.keyboard.KeyboardUtils;
import app.util.FileUtils;
import backup.DriveDownloadTask;

/**
 * Type 10 deletes the Drive file in the background. Type 11 deletes the local file, and any other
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
            KeyboardUtils.showToast(activity, Toast.LENGTH_SHORT, "File not found");
            // A failed delete shows a message and skips the list refresh.
            return;
         }
      } else {
         DriveDownloadTask task = new DriveDownloadTask(activity, item.driveFile.getId());
         // The list is loaded again once the Drive file is gone.
         BackgroundExecutor.executor.submit(() -> { task.run(); current.entry.refresh(); });
         return;
      }
      current.entry.refresh();
   }

   public final void cancel() {
   }

   public ConfirmDialogListener(BackupItemViewModel owner) {
      this.owner = owner;
   }
}
