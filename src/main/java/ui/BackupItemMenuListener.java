/*
 * Handles the backup row's popup menu by filling one confirmation dialog: the row's title becomes
 * the dialog title, and the chosen item picks the icon, message, button text and the listener that
 * runs after confirming. Restore uses RestoreStartListener and delete uses ConfirmDialogListener,
 * each given the row's model.
 */
package ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lanvevan.myproject.R;

import app.dialog.ConfirmDialogBuilder;
import app.dialog.DialogParams;

/**
 * The backup row's menu (backup_menu): restore or delete the row's backup, each after a
 * confirmation.
 */
public final class BackupItemMenuListener implements PopupMenu.OnMenuItemClickListener {
   public final BackupItemViewModel model;

   public BackupItemMenuListener(BackupItemViewModel model) {
      this.model = model;
   }

   public final boolean onMenuItemClick(MenuItem item) {
      ConfirmDialogBuilder builder = new ConfirmDialogBuilder();
      DialogParams params = builder.params;
      // The title is set before the item is checked, but the dialog is shown only for restore or
      // delete.
      params.title = this.model.title.get();
      if (item.getItemId() == R.id.restore) {
         params.iconRes = R.drawable.ic_storage;
         params.message = "The data of this backup will replace the data of the app.\n\nDo you really want to restore this backup?";
         params.positiveText = "Restore";
         params.positiveListener = new RestoreStartListener(this.model);
      } else if (item.getItemId() == R.id.delete) {
         params.iconRes = R.drawable.ic_delete;
         params.message = "Do you really want to delete this backup?";
         params.positiveText = "Delete";
         params.positiveListener = new ConfirmDialogListener(this.model);
      } else {
         // Any other item returns false without showing the dialog.
         return false;
      }
      builder.show(this.model.activity);
      return true;
   }
}
