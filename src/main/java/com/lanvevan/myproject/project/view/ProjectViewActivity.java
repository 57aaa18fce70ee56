/*
 * Shows one project's details as a list of rows in a data-bound screen. onCreate reads the project
 * id from the intent, connects the adapter and view model to the layout, then submits
 * LoadProjectTask to the background executor. That task registers a LiveData observer of the
 * project row on the UI thread. Each row it emits is stored on the view model and, if not null,
 * ProjectDetailsUpdater turns it into label/value, team and image items that replace the adapter's
 * content.
 */
package com.lanvevan.myproject.project.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.action.BackgroundExecutor;
import app.ui.base.BaseActivity;
import app.databinding.ToolbarListBinding;
import app.forms.EmptyItem;
import app.forms.LabelValue;

import app.list.ImagesDetailItem;
import app.moduleview.DetailAdapter;
import app.viewmodel.ClientViewModel;
import app.viewmodel.ProjectViewModel;
import detail.NavigationClickListener;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Project;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProjectViewActivity extends BaseActivity {
    public static final int defaultProjectId = 0;
    /**
     * Starts empty; its items are replaced all at once each time the observed project row changes.
     */
    public final DetailAdapter adapter = new DetailAdapter(new ArrayList<>());
    public int projectId;
    public ProjectViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_project_view);

        // -1 is the value given when the intent carries no projectId extra, so it marks a screen
        // opened without a project.
        projectId = getIntent().getIntExtra("projectId", -1);

        if (projectId == -1) {
            finish();
        }

        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(adapter);
        // Created before binding.setViewModel so the layout binds to the same instance that the
        // loader later fills.
        viewModel = new ProjectViewModel(this);
        binding.setViewModel(viewModel);

        // onCreate returns before the project is read; the task posts the observing of the project
        // row back to the UI thread, and each emitted row is rendered there.
        Runnable loadProjectTask = new LoadProjectTask();
        BackgroundExecutor.executor.submit(loadProjectTask);

        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_close_white);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    @Override
    public final Fragment getActiveFragment() {
        return null;
    }

    /**
     * Runs on the executor thread only to hand the observer setup to the UI thread, because
     * LiveData observers have to be registered on the main thread.
     */
    public final class LoadProjectTask implements Runnable {
        final ProjectViewActivity getOuterActivity() {
            return ProjectViewActivity.this;
        }

        @Override
        public final void run() {
            // The row is followed, so the screen shows the project again after an edit or an
            // open/close. It is null once the project is deleted; the screen is closing then.
            Runnable detailUpdater = () -> AppRoomDatabase.getInstance(ProjectViewActivity.this).projectDao().getByIdLiveData(projectId).observe(ProjectViewActivity.this, project -> {
                // Set before the null check, so a null row also clears the view model's project.
                getOuterActivity().viewModel.project.set(project);
                if (project != null) {
                    new ProjectDetailsUpdater(project).run();
                }
            });
            ProjectViewActivity.this.runOnUiThread(detailUpdater);
        }

        public final class ProjectDetailsUpdater implements Runnable {

            public final Project project;

            public ProjectDetailsUpdater(Project project) {
                this.project = project;
            }

            @Override
            public final void run() {
                Project project = this.project;

                // Only values 2 and 3 change the title; for any other value the title keeps
                // whatever it held before.
                if (project.getProjectOpenClose() == 2) {
                    ProjectViewActivity.this.viewModel.title.set(getResources().getString(R.string.close));
                } else if (project.getProjectOpenClose() == 3) {
                    ProjectViewActivity.this.viewModel.title.set(getResources().getString(R.string.open));
                }

                // Name, start date and complete date are always added; team, budget, description
                // and images are added only when they have content. For example, a project with
                // budget 0, an empty description and no team or images gives four rows: three
                // label/value items and the trailing EmptyItem.
                List<Object> list = new ArrayList<>();
                list.add(new LabelValue(getResources().getString(R.string.project_name), project.getProjectName()));
                list.add(new LabelValue(getResources().getString(R.string.start_date), project.getStartDate()));
                list.add(new LabelValue(getResources().getString(R.string.complete_date), project.getEndDate()));
                Map<Integer, String> teamMap = project.getProjectTeamMap();
                if (teamMap != null && teamMap.size() > 0) {
                    list.add(new ClientViewModel(ProjectViewActivity.this, "Project team", teamMap));
                }
                // A budget of zero or below gets no row.
                if (project.getProjectBudget() > 0) {
                    list.add(new LabelValue(getResources().getString(R.string.project_budget), String.valueOf(project.getProjectBudget())));
                }
                if (!TextUtils.isEmpty(project.getDescription())) {
                    list.add(new LabelValue(getResources().getString(R.string.description), project.getDescription()));
                }
                Map<Integer, String> imageMap = project.getImagesMap();
                if (imageMap != null && imageMap.size() > 0) {
                    list.add(new ImagesDetailItem(ProjectViewActivity.this, "Project images", imageMap));
                }
                list.add(new EmptyItem());
                // This updater runs inside the observer on the UI thread, so runOnUiThread calls
                // the lambda at once instead of queuing it.
                ProjectViewActivity.this.runOnUiThread(() -> {
                    adapter.set((List) list);
                });
            }
        }
    }
}
