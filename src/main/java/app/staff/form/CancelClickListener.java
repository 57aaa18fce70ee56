/*
 * Click handler that only finishes the given activity, so the form closes without running any save
 * step.
 */
package app.staff.form;

import android.view.View;

import com.lanvevan.myproject.project.employee.add.AddStaffActivity;

public final class CancelClickListener implements View.OnClickListener
{
    public final AddStaffActivity activity;

    public CancelClickListener(AddStaffActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }
}
