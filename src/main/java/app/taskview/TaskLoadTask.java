package app.taskview;

import app.action.BackgroundExecutor;
import app.confirm.ConfirmCallback;

public final class TaskLoadTask implements ConfirmCallback {

    public final TaskViewModel viewModel;

    public TaskLoadTask(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void confirm() {
        // Deletion runs on the background executor because it does Room writes and file I/O.
        TaskViewModel.TaskDeleter taskDeleter = viewModel.new TaskDeleter();
        BackgroundExecutor.executorService.submit(taskDeleter);
    }

    @Override
    public final void cancel() {
    }
}
