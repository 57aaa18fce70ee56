/*
 * Lists the tasks of one project module. onCreate needs the projectId and moduleId extras, binds
 * the RecyclerView to the adapter, sets up the module view model with a BugCountLoader, and
 * submits CompanyLoader to the background executor. CompanyLoader reads the current company off
 * the UI thread, then on the UI thread chains the module's task LiveData through
 * TaskLiveDataLoader and observes it with TaskListObserver. TaskListLoader turns one task list
 * into sorted TaskDetailViewModel rows plus a trailing EmptyItem, starts a bug count reload, and
 * posts the rows back to the UI thread.
 */
package com.lanvevan.myproject.project.task;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.action.BackgroundExecutor;
import app.ui.base.BaseActivity;
import app.report.ProjectOrTaskComparator;
import app.databinding.ToolbarListBinding2;
import app.forms.EmptyItem;
import app.staff.ListUpdateRunnable;
import app.staff.MultiTypeListAdapter;
import app.task.view.BugCountLoader;
import app.task.view.FinishClickListener;
import app.task.view.ModuleViewModel;
import app.task.view.TaskDetailViewModel;
import app.task.view.TaskListObserver;
import app.task.view.TaskLiveDataLoader;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Task;

import java.util.ArrayList;
import java.util.List;

public class TaskActivity extends BaseActivity
{
    public static final int NO_ID = 0;

    public BugCountLoader taskHelper;
    public ModuleViewModel viewModel;
    public ToolbarListBinding2 binding;
    public int projectId;
    public int moduleId;
    /**
     * Starts with an empty list; TaskListLoader fills it by posting its rows to the UI thread.
     */
    public final MultiTypeListAdapter adapter = new MultiTypeListAdapter(new ArrayList<>(), 1);

    /**
     * Holds the query from onCreate until CompanyLoader swaps in the switchMap result, so the old
     * observers can be removed from the current one before the swap.
     */
    public LiveData<List<Task>> tasks;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task);
        // -1 marks a missing extra. The return is needed because finish() does not stop onCreate,
        // and the code below assumes both ids are set.
        projectId = getIntent().getIntExtra("projectId", -1);
        moduleId = getIntent().getIntExtra("moduleId", -1);
        if(projectId == -1 || moduleId == -1)
        {
            finish();
            return;
        }
        // No observer is attached here; CompanyLoader subscribes once the company is known.
        tasks = AppRoomDatabase.getInstance(this).taskDao().taskListLiveData(projectId, moduleId);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        viewModel = new ModuleViewModel(this, projectId, moduleId);
        binding.setViewModel(viewModel);
        taskHelper = new BugCountLoader(this, projectId, moduleId);
        // The same loader instance is reused by TaskListLoader, so each list rebuild refreshes the
        // counts this view model shows.
        viewModel.bugCounts.set(taskHelper);
        CompanyLoader companyLoader = new CompanyLoader();
        // The lookup reads the database, so it runs on the executor; onCreate returns at once and
        // the list stays empty until it finishes.
        BackgroundExecutor.executor.submit(companyLoader);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        binding.toolbar.setNavigationOnClickListener(new FinishClickListener(this));
    }

    @Override
    public final Fragment getActiveFragment()
    {
        return null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request 124 whose data carries action 13 closes this screen too; every result still
        // reaches the base class.
        if(requestCode == 124 && data!=null && data.getIntExtra("action", -1) == 13)
        {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the background executor and looks up the current company with argument 2. Without a
     * company it only marks the list empty and never subscribes, so no task rows are built.
     */
    public final class CompanyLoader implements Runnable
    {
        public final TaskActivity activity = TaskActivity.this;

        @Override
        public void run()
        {
            Company company = AppRoomDatabase.getInstance(TaskActivity.this).companyDao().getCurrentCompany(2);
            if(company != null)
            {
                // LiveData.observe must be called on the main thread, so the loader switches
                // threads before subscribing. The list follows this company's tasks of the module,
                // and the old observers are removed first, so each reload leaves one observer.
                TaskActivity.this.runOnUiThread(() -> {
                    tasks.removeObservers(TaskActivity.this);
                    tasks = Transformations.switchMap(tasks, new TaskLiveDataLoader(this, company));
                    // Rebuild the list whenever the stored tasks change
                    tasks.observe(TaskActivity.this, new TaskListObserver(this));
                });
            }
            else
            {
                viewModel.emptyState.isEmpty.set(true);
            }
        }

        /**
         * Builds adapter rows from one task list. Each run also submits a new bug count load, so
         * counts refresh whenever the rows are rebuilt.
         */
        public final class TaskListLoader implements Runnable
        {
            public final CompanyLoader companyLoader = CompanyLoader.this;
            public final List<Task> taskList;

            public TaskListLoader(List<Task> taskList)
            {
                this.taskList = taskList;
            }

            @Override
            public void run()
            {
                ArrayList items = new ArrayList<>();
                BugCountLoader.LoadBugCountRunnable bugCountRunnable = taskHelper.new LoadBugCountRunnable();
                BackgroundExecutor.executor.submit(bugCountRunnable);
                TaskActivity activity = TaskActivity.this;
                // A null list and an empty list both turn on the empty state.
                if(taskList!=null && taskList.size() > 0)
                {
                    viewModel.emptyState.isEmpty.set(false);
                    // Sorts the given list in place before rows are made, so the row order follows
                    // ProjectOrTaskComparator with argument 1, not the query order.
                    taskList.sort(new ProjectOrTaskComparator(1));
                    for(Task task : taskList)
                    {
                        items.add(new TaskDetailViewModel(activity, projectId, moduleId, task));
                    }
                }
                else
                {
                    viewModel.emptyState.isEmpty.set(true);
                }
                // Appended in every case, so the adapter never gets an empty list: three tasks
                // give four rows, no tasks give one.
                items.add(new EmptyItem());
                // The rows are built on the calling thread, but the adapter is updated only on the
                // UI thread.
                activity.runOnUiThread(new ListUpdateRunnable(this, items, 1));
            }
        }
    }
}
