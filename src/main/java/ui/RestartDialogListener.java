/*
 * OK handler for the restart dialog. It drops the database singleton, opens the splash screen and
 * calls finishAffinity, which closes this activity and the ones below it in its task so the app
 * starts fresh.
 */
package ui;

import android.app.Activity;
import android.content.DialogInterface;

import app.action.Navigator;
import com.lanvevan.myproject.room.AppRoomDatabase;

public final class RestartDialogListener implements DialogInterface.OnClickListener {
   public final BackupHelper host;

   public final void onClick(DialogInterface iface, int which) {
      BackupHelper host = this.host;
      AppRoomDatabase.destroyInstance();
      iface.dismiss();
      Activity activity = host.activity;
      Navigator.openSplash(activity);
      activity.finishAffinity();
   }

   public RestartDialogListener(BackupHelper host) {
      this.host = host;
   }
}
