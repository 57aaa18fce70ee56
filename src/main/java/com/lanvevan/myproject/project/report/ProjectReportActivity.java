/*
 * Builds a task report for one module, one project or every project, limited by a date range and a
 * text query. onCreate reads the ids and the scope code from the intent, creates Room LiveData
 * sources and an EmptyStateViewModel, and submits CompanyLoadTask. A swipe refresh and each range
 * choice submit that task again. CompanyLoadTask looks up the current company and, on the UI
 * thread, re-points the LiveData for the scope to that company and observes it. The builders query
 * modules and tasks, filter them by the query, and hand a row list to the UI thread; the list
 * starts with a ReportHeaderPresenter and ends with an EmptyItem.
 */
package com.lanvevan.myproject.project.report;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.action.BackgroundExecutor;

import app.ui.base.BaseActivity;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Task;

import app.databinding.ToolbarRecyclerBinding;

import app.forms.EmptyItem;

import java.util.ArrayList;
import java.util.List;

import app.filter.DateRange;
import daterange.RangeListener;

import app.client.ClientDataTask;
import app.client.ClientQueryFunction;
import app.report2.DeferredAction;
import app.report2.EmptyStateViewModel;
import app.report2.ItemLayoutMap;
import app.report2.ModuleLoader;
import app.report2.ModuleObserver;
import app.report2.ProjectLoader;
import app.report2.ProjectObserver;
import app.report2.ReportHeaderPresenter;
import app.report2.ReportHost;
import app.report2.TaskListObserver;

import app.task.view.TaskDetailViewModel;

import ui.FinishActivityListener;

public class ProjectReportActivity extends BaseActivity implements ReportHost, RangeListener {

    public static final int DEFAULT_FLAG = 0;
    public LiveData<List<Project>> projectsLiveData;
    public LiveData<Project> projectLiveData;
    public LiveData<Module> moduleLiveData;
    public ToolbarRecyclerBinding binding;
    public EmptyStateViewModel reportController;
    /**
     * Both default to -1 when the extras are missing, and -1 is still passed to the Room queries
     * in onCreate, since only the project-scope check exits early.
     */
    public int projectId, moduleId;
    public final ItemLayoutMap adapter = new ItemLayoutMap(new ArrayList<>());
    /**
     * Starts at the default range. onRangeSelected replaces it, and each builder reads it again
     * when it runs, so a new range applies from the next load on.
     */
    public DateRange filter = DateRange.getDefault();
    /**
     * Is -1 when the extra is absent. observeReport matches no case for -1 or for any code other
     * than 8, 7 and 12, so in those cases no report source is observed.
     */
    public int fromScreen;

    @Override
    public final void onRangeSelected(DateRange filter) {
        // The new range is stored before the reload is submitted, so the builders started by that
        // reload read it.
        this.filter = filter;
        BackgroundExecutor.executor.submit(new CompanyLoadTask());
    }

    @Override
    public final Fragment getActiveFragment() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_report);

        projectId = getIntent().getIntExtra("projectId", -1);
        moduleId = getIntent().getIntExtra("moduleId", -1);
        fromScreen = getIntent().getIntExtra("from", -1);
        // Only the single-project scope closes when the project id is missing; other scopes carry
        // on with -1.
        if (fromScreen == 7 && projectId == -1) {
            finish();
            return;
        }

        AppRoomDatabase database = AppRoomDatabase.getInstance(this);
        // No observer is attached to these here. observeReport replaces the source for the current
        // scope with a switchMap over a fresh Room query.
        this.projectsLiveData = database.projectDao().projectListLiveData();
        this.projectLiveData = database.projectDao().getByIdLiveData(projectId);
        this.moduleLiveData = database.moduleDao().getByIdLiveData(projectId, moduleId);

        binding.swipeRefresh.setColorSchemeResources(R.color.secondary);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // The view model holds the query, the expanded flag and the empty-state flag that each
        // builder reads or sets.
        reportController = new EmptyStateViewModel(this, projectId, fromScreen, this);
        binding.setModel(reportController);

        BackgroundExecutor.executor.submit(new CompanyLoadTask());
        // A pull to refresh reruns the same company lookup, so a refresh also re-creates the
        // observed source.
        binding.swipeRefresh.setOnRefreshListener(() -> BackgroundExecutor.executor.submit(new CompanyLoadTask()));

        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        binding.toolbar.setNavigationOnClickListener(new FinishActivityListener(this, 2));
    }

    /**
     * Submitted to the background executor. run() does the Room company lookup off the UI thread
     * and passes the result to observeReport on the UI thread. Its inner builder classes reach the
     * activity through getActivity().
     */
    public final class CompanyLoadTask implements Runnable {

        @Override
        public final void run() {
            // A null company leaves no company to scope the report to, so the else branch stops
            // the spinner and shows the empty state instead of observing any source.
            Company company = AppRoomDatabase.getInstance(ProjectReportActivity.this).companyDao().getCurrentCompany(2);
            if (company != null) {
                getActivity().runOnUiThread(() -> observeReport(company));
            } else {
                getActivity().runOnUiThread(() -> getActivity().binding.swipeRefresh.setRefreshing(false));
                getActivity().reportController.emptyState.isEmpty.set(true);
            }
        }

        public final ProjectReportActivity getActivity() {
            return ProjectReportActivity.this;
        }

        /**
         * Runs on the UI thread. The source of the scope (8 one module, 7 one project, 12 all
         * projects) is switched to this company's rows, and each emission builds the report. The
         * old observers are removed first, so each reload leaves one observer.
         */
        final void observeReport(Company company) {
            ProjectReportActivity activity = getActivity();
            switch (activity.fromScreen) {
                case 8:
                    activity.moduleLiveData.removeObservers(activity);
                    activity.moduleLiveData = Transformations.switchMap(AppRoomDatabase.getInstance(activity).moduleDao().getByIdLiveData(activity.projectId, activity.moduleId), new ModuleLoader(this));
                    activity.moduleLiveData.observe(activity, new ModuleObserver(this, company));
                    break;
                case 7:
                    activity.projectLiveData.removeObservers(activity);
                    activity.projectLiveData = Transformations.switchMap(AppRoomDatabase.getInstance(activity).projectDao().getByIdLiveData(activity.projectId), new ProjectLoader(this));
                    activity.projectLiveData.observe(activity, new ProjectObserver(this, company));
                    break;
                case 12:
                    activity.projectsLiveData.removeObservers(activity);
                    activity.projectsLiveData = Transformations.switchMap(AppRoomDatabase.getInstance(activity).projectDao().projectListLiveData(), new ClientQueryFunction(this, company, 1));
                    activity.projectsLiveData.observe(activity, new TaskListObserver(this, company));
                    break;
            }
        }

        /**
         * Builds the rows for the single-module scope from the company and module given at
         * construction. The project id is taken from the activity.
         */
        public final class ModuleReportBuilder implements Runnable {

            public final Company company;
            public final Module module;

            public ModuleReportBuilder(Company company, Module module) {
                this.company = company;
                this.module = module;
            }

            public final CompanyLoadTask getLoadTask() {
                return CompanyLoadTask.this;
            }

            @Override
            public final void run() {
                ArrayList<Object> data = new ArrayList<>();
                // A null or empty query means no text filter. A non-empty query also sets expanded
                // to true; otherwise expanded is set to false.
                String query = getActivity().reportController.query.get();
                getActivity().reportController.expanded.set(!TextUtils.isEmpty(query));
                // The header row is always the first row. Under filter type 5 it is also passed
                // the task list through updateDates.
                ReportHeaderPresenter filterPresenter = new ReportHeaderPresenter(getActivity(), getActivity().filter, getActivity());
                data.add(filterPresenter);

                // filter type 5 lists the tasks without date bounds
                List<Task> tasks;
                if (getActivity().filter.type != 5) {
                    tasks = AppRoomDatabase.getInstance(getActivity()).taskDao().list(company.getCompanyId(), getActivity().projectId, module.getModuleId(), getActivity().filter.start, getActivity().filter.end);
                } else {
                    tasks = AppRoomDatabase.getInstance(getActivity()).taskDao().list(company.getCompanyId(), getActivity().projectId, module.getModuleId());
                }

                if (tasks != null && tasks.size() > 0) {

                    if (getActivity().filter.type == 5) {
                        filterPresenter.updateDates(tasks);
                    }

                    // The empty flag follows whether any task came back, not whether one matched
                    // the query, so a query that matches nothing still hides the empty state.
                    getActivity().reportController.emptyState.isEmpty.set(false);
                    for (Task task : tasks) {
                        if (!TextUtils.isEmpty(query)) {
                            // Module and task names are joined with no separator and compared in
                            // lower case. For example, module "Design" and task "Logo" give
                            // "designlogo", which the query "NLO" matches across the join.
                            if ((module.getModuleName() + task.getTaskName()).toLowerCase().contains(query.toLowerCase())) {
                                data.add(new TaskDetailViewModel(getActivity(), task.getProjectId(), task.getModuleId(), task));
                            }
                        } else {
                            data.add(new TaskDetailViewModel(getActivity(), task.getProjectId(), task.getModuleId(), task));
                        }
                    }
                } else {
                    getActivity().reportController.emptyState.isEmpty.set(true);
                }
                // The EmptyItem is added in every case, including after an empty result, so the
                // list never ends on a task row.
                data.add(new EmptyItem());
                // hands the built list over on the UI thread
                getActivity().runOnUiThread(() -> getActivity().binding.swipeRefresh.setRefreshing(false));
                // Posted after the spinner stop, so both run on the UI thread in that order.
                getActivity().runOnUiThread(new ClientDataTask(1, this, data));
            }
        }

        /**
         * Builds the rows for the single-project scope: each module of the project, then that
         * module's tasks, under the same date and query rules as the module builder.
         */
        public final class ProjectReportBuilder implements Runnable {

            public final Company company;
            public final Project project;

            public ProjectReportBuilder(Company company, Project project) {
                this.company = company;
                this.project = project;
            }

            @Override
            public final void run() {
                ArrayList<Object> data = new ArrayList<>();
                String query = getActivity().reportController.query.get();
                getActivity().reportController.expanded.set(!TextUtils.isEmpty(query));
                ReportHeaderPresenter filterPresenter = new ReportHeaderPresenter(getActivity(), getActivity().filter, getActivity());
                data.add(filterPresenter);

                List<Module> modules = AppRoomDatabase.getInstance(getActivity()).moduleDao().list(company.getCompanyId(), project.getProjectId());
                if (modules != null && modules.size() > 0) {
                    // Here the empty flag depends only on the project having modules. A project
                    // whose modules have no tasks therefore shows no empty state, only the header
                    // and EmptyItem rows.
                    getActivity().reportController.emptyState.isEmpty.set(false);
                    for (Module module : modules) {
                        List<Task> tasks;
                        if (getActivity().filter.type != 5) {
                            tasks = AppRoomDatabase.getInstance(getActivity()).taskDao().list(company.getCompanyId(), project.getProjectId(), module.getModuleId(), getActivity().filter.start, getActivity().filter.end);
                        } else {
                            tasks = AppRoomDatabase.getInstance(getActivity()).taskDao().list(company.getCompanyId(), project.getProjectId(), module.getModuleId());
                        }

                        if (tasks != null && tasks.size() > 0) {
                            if (getActivity().filter.type == 5) {
                                // updateDates runs once for each module that has tasks, so under
                                // type 5 the header receives each module's list in turn.
                                filterPresenter.updateDates(tasks);
                            }
                            for (Task task : tasks) {
                                if (!TextUtils.isEmpty(query)) {
                                    // The project name is prefixed as well, so a query can match
                                    // on the project name alone. For example, project "Alpha",
                                    // module "Web" and task "Login" give the text "alphaweblogin".
                                    if ((project.getProjectName() + module.getModuleName() + task.getTaskName()).toLowerCase().contains(query.toLowerCase())) {
                                        data.add(new TaskDetailViewModel(getActivity(), task.getProjectId(), task.getModuleId(), task));
                                    }
                                } else {
                                    data.add(new TaskDetailViewModel(getActivity(), task.getProjectId(), task.getModuleId(), task));
                                }
                            }
                        }
                    }
                } else {
                    getActivity().reportController.emptyState.isEmpty.set(true);
                }
                data.add(new EmptyItem());
                // This builder sets the adapter items and refreshes the list itself in one
                // UI-thread runnable. The raw List cast lets the ArrayList<Object> be assigned to
                // items.
                getActivity().runOnUiThread(() -> {
                    getActivity().binding.swipeRefresh.setRefreshing(false);
                    getActivity().adapter.items = (List) data;
                    getActivity().adapter.notifyDataSetChanged();
                });
            }
        }

        /**
         * Builds the rows for the all-projects scope from the project list given at construction.
         * It walks project, then module, then task, under the same date and query rules as the
         * other builders.
         */
        public final class ProjectListReportBuilder implements Runnable {
            public final Company company;
            public final List<Project> projects;

            public ProjectListReportBuilder(Company company, List<Project> projects) {
                this.company = company;
                this.projects = projects;
            }

            public final CompanyLoadTask getLoadTask() {
                return CompanyLoadTask.this;
            }

            @Override
            public final void run() {
                ArrayList<Object> data = new ArrayList<>();
                String query = getActivity().reportController.query.get();
                getActivity().reportController.expanded.set(!TextUtils.isEmpty(query));
                ReportHeaderPresenter filterPresenter = new ReportHeaderPresenter(getActivity(), getActivity().filter, getActivity());
                data.add(filterPresenter);

                // The empty flag follows only whether the project list is non-empty; projects
                // without modules or tasks simply add no rows.
                if (projects != null && projects.size() > 0) {
                    getActivity().reportController.emptyState.isEmpty.set(false);

                    for (Project project : projects) {
                        List<Module> modules = AppRoomDatabase.getInstance(getActivity()).moduleDao().list(company.getCompanyId(), project.getProjectId());
                        if (modules != null && modules.size() > 0) {
                            for (Module module : modules) {
                                List<Task> tasks;
                                if (getActivity().filter.type != 5) {
                                    tasks = AppRoomDatabase.getInstance(getActivity()).taskDao().list(company.getCompanyId(), project.getProjectId(), module.getModuleId(), getActivity().filter.start, getActivity().filter.end);
                                } else {
                                    tasks = AppRoomDatabase.getInstance(getActivity()).taskDao().list(company.getCompanyId(), project.getProjectId(), module.getModuleId());
                                }

                                if (tasks != null && tasks.size() > 0) {
                                    if (getActivity().filter.type == 5) {
                                        // As in the project builder, updateDates is called once
                                        // for each module with tasks, across all projects.
                                        filterPresenter.updateDates(tasks);
                                    }
                                    for (Task task : tasks) {
                                        if (!TextUtils.isEmpty(query)) {
                                            if ((project.getProjectName() + module.getModuleName() + task.getTaskName()).toLowerCase().contains(query.toLowerCase())) {
                                                data.add(new TaskDetailViewModel(getActivity(), task.getProjectId(), task.getModuleId(), task));
                                            }
                                        } else {
                                            data.add(new TaskDetailViewModel(getActivity(), task.getProjectId(), task.getModuleId(), task));
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    getActivity().reportController.emptyState.isEmpty.set(true);
                }
                data.add(new EmptyItem());
                getActivity().runOnUiThread(() -> getActivity().binding.swipeRefresh.setRefreshing(false));
                // The spinner stop and the row hand-over are posted as separate runnables, with
                // the spinner stop first.
                getActivity().runOnUiThread(new DeferredAction(0, this, data));
            }
        }
    }
}
