/*
 * Handles the project screen's popup menu: the setting item opens ProjectViewActivity, passing the
 * loaded project's id as the "projectId" extra.
 */
package modules;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.view.ProjectViewActivity;
import com.lanvevan.myproject.room.entity.Project;

/**
 * The project screen's popup menu: its target is the screen's ProjectDetailViewModel.
 */
public final class ProjectMenuHandler implements PopupMenu.OnMenuItemClickListener {

    public final Object target;
    public final int kind;

    public ProjectMenuHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        ProjectDetailViewModel viewModel = (ProjectDetailViewModel) this.target;
        // Calling getClass() throws a NullPointerException here when target is null, before the
        // item id is read.
        viewModel.getClass();

        int itemId = item.getItemId();

        if (itemId == R.id.setting) {

            Project project = viewModel.project.get();
            if (project != null) {
                int projectId = project.getProjectId();
                Activity activity = viewModel.activity;
                Intent intent = new Intent(activity, ProjectViewActivity.class);
                intent.putExtra("projectId", projectId);
                activity.startActivity(intent);

            }
            // The setting item counts as handled even when the project has not loaded and nothing
            // opens. Any other item returns false, so it falls through to other handling.
            return true;
        }

        return false;
    }
}
