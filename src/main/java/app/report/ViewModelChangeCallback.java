/*
 * Reacts to any property change on an observed field by submitting a project reload to the shared
 * background executor.
 */
package app.report;

import androidx.databinding.Observable;

import app.action.BackgroundExecutor;

public final class ViewModelChangeCallback extends Observable.OnPropertyChangedCallback {

    public final ProjectListCallback viewModel;

    public ViewModelChangeCallback(ProjectListCallback viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        if (viewModel != null) {
            // The callback is cast to ProjectListFragment, so any other ProjectListCallback
            // implementation throws ClassCastException here.
            BackgroundExecutor.executor.submit(((ProjectListFragment) viewModel).new LoadProjectsRunnable());
        }
    }
}
