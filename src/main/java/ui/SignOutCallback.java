package ui;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.util.UiHelper;
import com.lanvevan.myproject.backup.BackupActivity;

import java.util.Objects;

/**
 * The payload type depends on which callback runs: onFailure needs the backup screen's
 * SignOutTask, then a TaskCompletionSource, so each instance must be built with the matching
 * payload.
 */
public final class SignOutCallback implements OnFailureListener, Continuation {
   public final Object payload;

   public final void onFailure(Exception e) {
      BackupActivity activity = ((BackupActivity.SignOutTask)this.payload).backupActivity;
      UiHelper.showSnackbarOnUiThread(activity, activity.binding.coordinator, "Unable to sign out.");
   }

   // Forwards the outcome of the finished task to the completion source
   public final Object then(final Task task) {
      TaskCompletionSource source = (TaskCompletionSource)this.payload;
      if (task.isSuccessful()) {
         source.setResult(task.getResult());
      } else {
         Exception error = task.getException();
         // In the failure branch the error must be non-null; otherwise this throws
         // NullPointerException.
         Objects.requireNonNull(error);
         source.setException(error);
      }

      return null;
   }

   public SignOutCallback(Object payload) {
      this.payload = payload;
   }
}
