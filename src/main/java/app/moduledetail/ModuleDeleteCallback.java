package app.moduledetail;

import app.action.BackgroundExecutor;
import app.dialog.ConfirmCallback;

/**
 * Positive answer of the module delete dialog: the module is deleted off the UI thread.
 */
public final class ModuleDeleteCallback implements ConfirmCallback {
    public final ModuleViewModel viewModel;

    public ModuleDeleteCallback(ModuleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onConfirm() {
        BackgroundExecutor.executor.submit(viewModel.new ModuleDeleter());
    }

    @Override
    public final void cancel() {
    }
}
