/*
 * Handles picks from the Drive popup menu. Only the sign-out item does anything: it queues the
 * activity's SignOutTask on the shared background executor.
 */
package ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.action.BackgroundExecutor;
import com.lanvevan.myproject.R;
import com.lanvevan.myproject.backup.BackupActivity;

public final class BackupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
   public final BackupActivity activity;

   public final boolean onMenuItemClick(MenuItem item) {
      BackupActivity activity = this.activity;
      boolean handled = false;
      // Returns false for every other item, so the click is reported as unhandled.
      if (item.getItemId() == R.id.signOut) {
         BackupActivity.SignOutTask task = activity.new SignOutTask();
         BackgroundExecutor.executor.submit(task);
         handled = true;
      }

      return handled;
   }

   public BackupMenuItemListener(BackupActivity activity) {
      this.activity = activity;
   }
}
