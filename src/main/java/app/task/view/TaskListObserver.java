/*
 * LiveData observer that hands each new task list to a TaskListLoader bound to the given
 * CompanyLoader and runs it on the shared background executor. The list therefore gets processed
 * off the main thread, where LiveData delivers onChanged.
 */
package app.task.view;

import androidx.lifecycle.Observer;

import app.action.BackgroundExecutor;

import com.lanvevan.myproject.project.task.TaskActivity;
import com.lanvevan.myproject.room.entity.Task;

import java.util.List;

public final class TaskListObserver implements Observer<List<Task>> {
    public final TaskActivity.CompanyLoader adapter;

    public TaskListObserver(TaskActivity.CompanyLoader adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<Task> taskList) {
        // TaskListLoader is an inner class of CompanyLoader, so it is created through the adapter
        // instance and can reach its state.
        TaskActivity.CompanyLoader.TaskListLoader runnable = adapter.new TaskListLoader(taskList);
        BackgroundExecutor.executor.submit(runnable);
    }
}
