/*
 * Closes the screen it was built for when the attached view is clicked, choosing the Activity type
 * by an action code.
 */
package app.module.form;

import android.view.View;

import app.ui.base.BaseActivity;

import com.lanvevan.myproject.project.module.add.AddModuleActivity;
import com.lanvevan.myproject.project.task.view.TaskViewActivity;

public final class ActivityFinishListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity target;

    public ActivityFinishListener(BaseActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Action 0 requires target to be an AddModuleActivity; any other value requires a
                // TaskViewActivity, or the cast throws ClassCastException.
                AddModuleActivity activity = (AddModuleActivity) target;
                activity.finish();
                break;
            default:
                TaskViewActivity activity1 = (TaskViewActivity) target;
                activity1.finish();
                break;
        }
    }
}
