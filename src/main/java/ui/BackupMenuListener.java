/*
 * On each click, builds a fresh popup menu anchored to the clicked view. It inflates the Drive
 * menu and wires the item listener that handles sign-out.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.backup.BackupActivity;

public final class BackupMenuListener implements View.OnClickListener {
   public final BackupActivity activity;

   public final void onClick(View v) {
      BackupActivity activity = this.activity;
      PopupMenu menu = new PopupMenu(activity, v);
      menu.getMenuInflater().inflate(R.menu.google_drive_menu, menu.getMenu());
      menu.setOnMenuItemClickListener(new BackupMenuItemListener(activity));
      menu.show();
   }

   public BackupMenuListener(BackupActivity activity) {
      this.activity = activity;
   }
}
