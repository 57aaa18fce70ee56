/*
 * Closes the activity it was built with when the view is clicked. The target value selects the
 * activity class it is cast to first.
 */
package ui;

import android.app.Activity;
import android.view.View;

import app.ui.base.BaseActivity;
import com.lanvevan.myproject.backup.BackupActivity;
import com.lanvevan.myproject.project.client.ClientActivity;
import com.lanvevan.myproject.project.report.ProjectReportActivity;

public final class FinishActivityListener implements View.OnClickListener {
   public final int target;
   public final BaseActivity activity;

   public final void onClick(View v) {
      Activity host;
      // Target 0 expects a BackupActivity and 1 expects a ClientActivity. Any other value expects
      // a ProjectReportActivity, and a mismatch throws ClassCastException.
      switch(this.target) {
      case 0:
         host = (Activity)((BackupActivity)this.activity);
         break;
      case 1:
         host = (Activity)((ClientActivity)this.activity);
         break;
      default:
         host = (Activity)((ProjectReportActivity)this.activity);
      }

      host.finish();
   }

   public FinishActivityListener(BaseActivity activity, int target) {
      this.target = target;
      this.activity = activity;
   }
}
