/*
 * Click handler that closes the given staff selection screen by finishing its activity, whichever
 * view was clicked.
 */
package app.staff;

import android.view.View;

import com.lanvevan.myproject.project.employee.select.SelectStaffActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final SelectStaffActivity activity;
    @Override
    public void onClick(View v) {
        activity.finish();
    }

    public FinishClickListener(SelectStaffActivity activity) {
        this.activity = activity;
    }
}
