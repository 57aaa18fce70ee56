/*
 * Closes the given TaskActivity when the view this listener is attached to is clicked.
 */
package app.task.view;

import android.view.View;

import com.lanvevan.myproject.project.task.TaskActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final TaskActivity activity;

    public FinishClickListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
