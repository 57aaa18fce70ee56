/*
 * Confirmation callback that, on confirm, runs the view model's task deletion on the background
 * executor and does nothing on cancel.
 */
package app.taskview;

import app.action.BackgroundExecutor;
import app.dialog.ConfirmCallback;

public final class TaskLoadTask implements ConfirmCallback {

    public final TaskViewModel viewModel;

    public TaskLoadTask(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onConfirm() {
        TaskViewModel.TaskDeleter taskDeleter = viewModel.new TaskDeleter();
        BackgroundExecutor.executor.submit(taskDeleter);
    }

    @Override
    public final void cancel() {
    }
}
