/*
 * Holds the project shown on the project detail screen and the texts for its empty state. The
 * constructor fills the empty-state fields, then submits ProjectLoadTask, which reads the project
 * by id and sets it only when one is found.
 */
package modules;

import android.app.Activity;

import androidx.databinding.ObservableField;

import app.action.BackgroundExecutor;
import app.forms.SearchState;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Project;

public final class ProjectDetailViewModel {

    public final ObservableField<Project> project = new ObservableField<>();

    public final ObservableField<BugCountViewModel> bugCountViewModel = new ObservableField<>();

    public final SearchState emptyItem = new SearchState();

    public final Activity activity;
    public final int projectId;

    public ProjectDetailViewModel(Activity activity, int projectId) {
        this.activity = activity;
        this.projectId = projectId;
        // The SearchState fields are reused for the empty view: selectedId holds the add icon,
        // searchQuery holds the title and dateLabel holds the hint.
        emptyItem.selectedId.set(R.drawable.ic_add);
        emptyItem.searchQuery.set("No module");
        emptyItem.dateLabel.set("Add module and manage project module task and report");
        ProjectLoadTask task = new ProjectLoadTask();
        BackgroundExecutor.executor.submit(task);
    }

    public final class ProjectLoadTask implements Runnable {

        public ProjectLoadTask() {
        }

        /**
         * If no project has this id, project stays null, and the setting item in
         * ProjectMenuHandler then opens nothing.
         */
        @Override
        public void run() {
            ProjectDetailViewModel vm = ProjectDetailViewModel.this;
            AppRoomDatabase appDatabase = AppRoomDatabase.getInstance(vm.activity);
            int projectId = vm.projectId;
            Project project = appDatabase.projectDao().getById(projectId);
            if (project != null) {
                vm.project.set(project);
            }
        }
    }
}
