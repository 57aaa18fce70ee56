/*
 * When the dialog button is pressed, closes the dialog and opens a chooser for any file type. It
 * uses request code 126, which BackupHelper handles as a restore.
 */
package ui;

import android.content.DialogInterface;
import android.content.Intent;

public final class FilePickerDialogListener implements DialogInterface.OnClickListener {
   public final BackupHelper host;

   public final void onClick(DialogInterface iface, int which) {
      BackupHelper host = this.host;
      iface.dismiss();
      Intent intent = new Intent("android.intent.action.GET_CONTENT");
      intent.setType("*/*");
      Intent chooser = Intent.createChooser(intent, "Select myProject backup file");
      host.activity.startActivityForResult(chooser, 126);
   }

   public FilePickerDialogListener(BackupHelper host) {
      this.host = host;
   }
}
