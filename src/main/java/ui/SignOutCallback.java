package ui;

import a7.m0_2;

import android.content.Intent;

import app.util.UiHelper;
import com.lanvevan.myproject.backup.BackupActivity;

import h4.a;
import h4.d;
import h4.e_2;
import h4.i_2;
import h4.j_2;

import java.util.Objects;

/**
 * The payload type depends on which callback runs. onComplete needs an Intent, onFailure a
 * SignOutTask, and then a j_2, so each instance must be built with the matching payload.
 */
public final class SignOutCallback implements e_2, a, d {
   public final Object payload;

   public final void onComplete(i_2 it) {
      m0_2.a((Intent)this.payload);
   }

   public final void onFailure(Exception e) {
      BackupActivity activity = ((BackupActivity.SignOutTask)this.payload).backupActivity;
      UiHelper.showSnackbarOnUiThread(activity, activity.binding.rootLayout, "Unable to sign out.");
   }

   // Forwards the outcome of the finished task to the completion source
   public final Object then(final i_2 task) {
      j_2 source = (j_2)this.payload;
      if (task.m()) {
         source.d(task.i());
      } else {
         Exception error = task.h();
         // In the failure branch the error must be non-null; otherwise this throws
         // NullPointerException.
         Objects.requireNonNull(error);
         source.c(error);
      }

      return null;
   }

   public SignOutCallback(Object payload) {
      this.payload = payload;
   }
}
