/*
 * Click handler that closes one of three activities, picked by actionType: 0 finishes an
 * AddProjectActivity, 1 a ModuleActivity, and any other value an AddTaskActivity.
 */
package app.project.ui;

import android.view.View;

import app.ui.base.BaseActivity;

import com.lanvevan.myproject.project.add.AddProjectActivity;
import com.lanvevan.myproject.project.module.ModuleActivity;
import com.lanvevan.myproject.project.task.add.AddTaskActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final int actionType;
    public final BaseActivity target;

    public FinishClickListener(BaseActivity activity, int actionType) {
        this.actionType = actionType;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        BaseActivity baseActivity = this.target;
        // The activity passed in must be the class its type expects; a mismatch makes the cast
        // throw a ClassCastException when the view is clicked, not when the listener is built.
        switch (type) {
            case 0:
                AddProjectActivity addProjectActivity = (AddProjectActivity) baseActivity;
                int projectDefault = AddProjectActivity.DEFAULT_INT;
                addProjectActivity.finish();
                return;
            case 1:
                ModuleActivity moduleActivity = (ModuleActivity) baseActivity;
                int moduleDefault = ModuleActivity.DEFAULT_ID;
                moduleActivity.finish();
                return;
            default:
                AddTaskActivity addTaskActivity = (AddTaskActivity) baseActivity;
                int taskDefault = AddTaskActivity.NO_ID;
                addTaskActivity.finish();
                return;
        }
    }
}
