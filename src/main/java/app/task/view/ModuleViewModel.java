/*
 * View model for a module's task screen. The constructor fills the empty-state icon and texts,
 * then submits LoadProjectRunnable to the shared background executor. That runnable reads the
 * project and module by id and publishes them into observable fields. Bindings and
 * ModuleMenuHandler read those fields, which stay null until the load finishes.
 */
package app.task.view;

import android.app.Activity;

import androidx.databinding.ObservableField;

import app.action.BackgroundExecutor;
import app.forms.SearchState;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;

public final class ModuleViewModel {
    public final Activity activity;
    public final SearchState emptyState = new SearchState();
    public final int projectId;
    public final int moduleId;
    public final ObservableField<Project> project = new ObservableField<>();
    public final ObservableField<Module> module = new ObservableField<>();
    /**
     * Nothing in this class sets this field, so it holds null until another caller sets it.
     */
    public final ObservableField<BugCountLoader> bugCounts = new ObservableField<>();

    public ModuleViewModel(Activity activity, int projectId,
                           int moduleId) {
        this.activity = activity;
        this.projectId = projectId;
        this.moduleId = moduleId;
        // The empty state reuses SearchState's fields: selectedId carries the icon resource,
        // searchQuery the title and dateLabel the subtitle.
        this.emptyState.selectedId.set(R.drawable.ic_add);
        this.emptyState.searchQuery.set("No task");
        this.emptyState.dateLabel.set(
                "Add task and manage task open or close"
        );
        ModuleViewModel.LoadProjectRunnable runnable = new ModuleViewModel.LoadProjectRunnable();
        // The constructor returns before the data is loaded, so callers must not expect project or
        // module to be set yet.
        BackgroundExecutor.executor.submit(runnable);
    }

    public final class LoadProjectRunnable implements Runnable {
        @Override
        public void run() {
            final Project project = AppRoomDatabase.getInstance(activity).projectDao()
                    .getById(projectId);
            // An id with no matching row leaves the field at its previous value, which is null
            // after construction.
            if (project != null) {
                ModuleViewModel.this.project.set(project);
            }
            final Module module = AppRoomDatabase.getInstance(activity).moduleDao()
                    .getById(moduleId);
            if (module != null) {
                ModuleViewModel.this.module.set(module);
            }
        }
    }
}
