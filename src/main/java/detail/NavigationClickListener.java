/*
 * Click handler that finishes the ProjectViewActivity it holds, closing the project detail screen
 * from any view it is set on.
 */
package detail;

import android.view.View;

import com.lanvevan.myproject.project.view.ProjectViewActivity;

/**
 * Closes the project detail screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final ProjectViewActivity activity;

    public NavigationClickListener(ProjectViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
