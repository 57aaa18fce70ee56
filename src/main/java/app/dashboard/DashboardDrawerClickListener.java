/*
 * Opens the dashboard's navigation drawer from its end edge when the attached view is tapped.
 */
package app.dashboard;

import android.view.Gravity;
import android.view.View;

import com.lanvevan.myproject.dashboard.DashboardActivity;

public final class DashboardDrawerClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public DashboardDrawerClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // END follows layout direction: the right edge in left-to-right layouts, the left edge in
        // right-to-left ones.
        activity.binding.drawerLayout.openDrawer(Gravity.END);
    }
}
