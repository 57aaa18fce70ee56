/*
 * Reacts to each emitted Task by storing it in the activity's view model, then building the task
 * details on the background executor.
 */
package app.taskview;

import androidx.lifecycle.Observer;

import app.action.BackgroundExecutor;

import com.lanvevan.myproject.project.task.view.TaskViewActivity;
import com.lanvevan.myproject.room.entity.Task;

public final class TaskObserver implements Observer<Task> {

    public final TaskViewActivity.TaskLoader owner;

    public TaskObserver(TaskViewActivity.TaskLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Task task) {
        TaskViewModel taskViewModel = owner.activity.viewModel;
        // The task is stored first, so the view model holds it before the details are built.
        taskViewModel.task.set(task);
        TaskViewActivity.TaskLoader.TaskDetailsBuilder taskDetailsBuilder = owner.new TaskDetailsBuilder(task);
        BackgroundExecutor.executor.submit(taskDetailsBuilder);
    }
}
