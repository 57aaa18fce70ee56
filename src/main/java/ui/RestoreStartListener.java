/*
 * On confirmation, shows a progress dialog and queues a BackupRestoreTask for the row's item on
 * the shared executor. The dialog is passed along with the activity and item. Cancelling does
 * nothing.
 */
package ui;

import android.app.ProgressDialog;

import app.action.BackgroundExecutor;
import app.dialog.ConfirmCallback;
import backup.BackupRestoreTask;

public final class RestoreStartListener implements ConfirmCallback {
   public final BackupItemViewModel owner;

   public final void onConfirm() {
      ProgressDialog dialog = new ProgressDialog(this.owner.activity);
      dialog.setMessage("Backup restore. Please wait..");
      dialog.show();
      BackupRestoreTask task = new BackupRestoreTask(this.owner.activity, this.owner.item, dialog);
      BackgroundExecutor.executor.submit(task);
   }

   public final void cancel() {
   }

   public RestoreStartListener(BackupItemViewModel owner) {
      this.owner = owner;
   }
}
