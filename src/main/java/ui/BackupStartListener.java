/*
 * Each click queues a new BackupNowTask on the shared executor, keeping the backup work off the UI
 * thread. Repeated clicks queue repeated backups.
 */
package ui;

import android.view.View;

import app.action.BackgroundExecutor;
import com.lanvevan.myproject.backup.BackupActivity;

public final class BackupStartListener implements View.OnClickListener {
   public final BackupActivity activity;

   public final void onClick(View v) {
      BackupActivity activity = this.activity;
      BackgroundExecutor.executor.submit(activity.new BackupNowTask());
   }

   public BackupStartListener(BackupActivity activity) {
      this.activity = activity;
   }
}
