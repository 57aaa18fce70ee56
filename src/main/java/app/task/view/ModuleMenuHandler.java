/*
 * Handles clicks in the module popup menu. Only the setting item is handled: it opens
 * ModuleViewActivity with the owner's project and module ids, using request code 124 so the result
 * returns to the owner's activity. Every other item returns false and is left to other handlers.
 */
package app.task.view;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.module.view.ModuleViewActivity;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;

/**
 * Menu clicks of the task list's module menu. Owner is the screen's ModuleViewModel.
 */
public final class ModuleMenuHandler implements PopupMenu.OnMenuItemClickListener {
    public ModuleMenuHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The owner is stored as Object and cast on each click, so an owner of any other type
        // throws ClassCastException on the first click.
        ModuleViewModel owner = (ModuleViewModel) this.owner;
        if (item.getItemId() == R.id.setting) {
            Project project = owner.project.get();
            Module module = owner.module.get();
            // Before the model's background load has filled both fields, the click is consumed but
            // no screen opens.
            if (project != null && module != null) {
                int projectId = project.getProjectId();
                int moduleId = module.getModuleId();
                Intent intent = new Intent(owner.activity, ModuleViewActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("moduleId", moduleId);
                owner.activity.startActivityForResult(intent, 124);
            }
            return true;
        }
        return false;
    }

    /**
     * Typed as Object; onMenuItemClick requires a ModuleViewModel here.
     */
    public final Object owner;
}
