package app.viewmodel;

import app.action.BackgroundExecutor;
import app.dialog.ConfirmCallback;

/**
 * Positive answer of the project delete dialog: the project is deleted off the UI thread.
 */
public final class DeleteConfirmListener implements ConfirmCallback {
    public final ProjectViewModel viewModel;

    public DeleteConfirmListener(ProjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onConfirm() {
        BackgroundExecutor.executor.submit(viewModel.new ProjectDeleter());
    }

    @Override
    public final void cancel() {
    }
}
