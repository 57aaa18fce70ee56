package ui;

import com.google.android.gms.tasks.OnFailureListener;

import app.util.UiHelper;
import com.lanvevan.myproject.backup.BackupActivity;

/**
 * The failure listener of the backup screen's sign-out task; the payload is that SignOutTask.
 */
public final class SignOutCallback implements OnFailureListener {
   public final Object payload;

   public final void onFailure(Exception e) {
      BackupActivity activity = ((BackupActivity.SignOutTask)this.payload).backupActivity;
      UiHelper.showSnackbarOnUiThread(activity, activity.binding.coordinator, "Unable to sign out.");
   }

   public SignOutCallback(Object payload) {
      this.payload = payload;
   }
}
