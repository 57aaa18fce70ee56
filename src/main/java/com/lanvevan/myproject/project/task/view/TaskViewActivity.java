/*
 * Shows one task's details as a read-only list. onCreate requires the project, module and task
 * ids, picks the status bar colour and close icon from isBugTask, binds a TaskViewModel, and
 * submits TaskLoader. TaskLoader subscribes to the task row's LiveData on the UI thread.
 * TaskDetailsBuilder turns one task into label/value rows, team and image items and a trailing
 * EmptyItem, and sets the view model's description from the task's open/close value. The rows are
 * then set on the adapter on the UI thread.
 */
package com.lanvevan.myproject.project.task.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.action.BackgroundExecutor;
import app.ui.base.BaseActivity;
import app.databinding.ToolbarListBinding3;
import app.list.ImagesDetailItem;
import app.moduleview.DetailAdapter;
import app.viewmodel.ClientViewModel;
import app.forms.EmptyItem;
import app.forms.LabelValue;
import app.module.form.ActivityFinishListener;
import app.taskview.TaskObserver;
import app.taskview.TaskViewModel;
import app.util.StatusBarHelper;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskViewActivity extends BaseActivity
{
    public static final int NO_ID = 0;
    public int projectId;
    public int moduleId;
    /**
     * Starts empty; rows come from TaskDetailsBuilder each time the task is emitted.
     */
    public final DetailAdapter adapter = new DetailAdapter(new ArrayList<>());
    public TaskViewModel viewModel;
    public int taskId;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        projectId = getIntent().getIntExtra("projectId", -1);
        moduleId = getIntent().getIntExtra("moduleId", -1);
        taskId = getIntent().getIntExtra("taskId", -1);
        int isBugTask = getIntent().getIntExtra("isBugTask", -1);
        // Unlike the add screen, this screen always needs a taskId, because it loads that single
        // row.
        if(projectId == -1 || moduleId == -1 || taskId == -1)
        {
            finish();
            return;
        }
        // The colours match the add screen: 8 is green, 9 is red, and any other value keeps the
        // default.
        if(isBugTask == 8)
        {
            StatusBarHelper.applyStatusBarColor(getWindow(), ContextCompat.getColor(this, R.color.green_700));
        }
        else if(isBugTask == 9)
        {
            StatusBarHelper.applyStatusBarColor(getWindow(), ContextCompat.getColor(this, R.color.red_700));
        }
        ToolbarListBinding3 binding = DataBindingUtil.setContentView(this, R.layout.activity_task_view);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        viewModel = new TaskViewModel(this, projectId, moduleId);
        binding.setViewModel(viewModel);
        TaskLoader taskLoader = new TaskLoader();
        // The loader only posts back to the UI thread to observe, so nothing is shown until the
        // first task is emitted.
        BackgroundExecutor.executor.submit(taskLoader);
        if(isBugTask == 9)
        {
            binding.toolbar.setNavigationIcon(R.drawable.ic_close_red);
        }
        else if(isBugTask == 8)
        {
            binding.toolbar.setNavigationIcon(R.drawable.ic_close_green);
        }
        binding.toolbar.setNavigationOnClickListener(new ActivityFinishListener(this, 1));
    }

    @Override
    public final Fragment getActiveFragment()
    {
        return null;
    }

    /**
     * Passed as this to TaskObserver. TaskDetailsBuilder is nested in it so each build can reach
     * viewModel, adapter and the activity's resources.
     */
    public final class TaskLoader implements Runnable
    {
        public final TaskViewActivity activity = TaskViewActivity.this;

        @Override
        public void run()
        {
            // The task row is observed from the UI thread. TaskObserver stores each emitted task in
            // the view model, so edit, delete and open/close act on it, and builds the rows again.
            TaskViewActivity.this.runOnUiThread(() -> AppRoomDatabase.getInstance(TaskViewActivity.this).taskDao().getByIdLiveData(projectId, moduleId, taskId).observe(TaskViewActivity.this, new TaskObserver(this)));
        }

        /**
         * Builds the rows for one emitted task. The task must be non-null, because its getters are
         * called straight away.
         */
        public final class TaskDetailsBuilder implements Runnable
        {
            public final Task task;

            public TaskDetailsBuilder(Task task)
            {
                this.task = task;
            }

            @Override
            public void run()
            {
                // Open/close value 2 shows the close text and 3 the open text. Any other value
                // leaves description as an earlier emission set it.
                if(task.getTaskOpenClose() == 2)
                {
                    viewModel.description.set(getResources().getString(R.string.close));
                }
                else if(task.getTaskOpenClose() == 3)
                {
                    viewModel.description.set(getResources().getString(R.string.open));
                }
                List items = new ArrayList<>();
                // The label of the name row follows isBugTask: 8 labels it task, 9 labels it bug.
                // With any other value the name row is left out.
                if(task.getIsBugTask() == 8)
                {
                    items.add(new LabelValue(getResources().getString(R.string.task), task.getTaskName()));
                }
                else if(task.getIsBugTask() == 9)
                {
                    items.add(new LabelValue(getResources().getString(R.string.bug), task.getTaskName()));
                }
                // Both date rows are always added, even when a date is null or empty.
                items.add(new LabelValue(getResources().getString(R.string.start_date), task.getStartDate()));
                items.add(new LabelValue(getResources().getString(R.string.complete_date), task.getEndDate()));
                Map<Integer, String> teamMap = task.getTaskTeamMap();
                // The later rows appear only when they have data: team when its map has entries,
                // budget when it is above 0, description when it is neither null nor empty, and
                // images when that map has entries. A task with none of these gives four rows:
                // name, start date, complete date and EmptyItem.
                if(teamMap != null && teamMap.size() > 0)
                {
                    ClientViewModel clientModel = new ClientViewModel(TaskViewActivity.this ,"Team member", teamMap);
                    items.add(clientModel );
                }
                if(task.getTaskBudget() > 0)
                {
                    items.add(new LabelValue(getResources().getString(R.string.task_budget), String.valueOf(task.getTaskBudget())));
                }
                if(!TextUtils.isEmpty(task.getDescription()))
                {
                    items.add(new LabelValue(getResources().getString(R.string.description), task.getDescription()));
                }
                Map<Integer, String> imagesMap = task.getImagesMap();
                if(imagesMap!=null && imagesMap.size()>0)
                {
                    ImagesDetailItem moduleImages = new ImagesDetailItem(TaskViewActivity.this, "Task images", imagesMap);
                    items.add(moduleImages);
                }
                // Added last in every case, so the list is never empty.
                items.add(new EmptyItem());
                // The rows are built off the UI thread; the adapter is only touched on it. set()
                // redraws every row after the list is replaced.
                TaskViewActivity.this.runOnUiThread(() ->{
                    adapter.set(items);
                });
            }
        }
    }
}
