/*
 * Click handler that sets the view model's emptyVisible flag to true on every tap; pressing Done
 * in the search editor sets it back to false.
 */
package app.report;

import android.view.View;

public final class EditableClickListener implements View.OnClickListener {

    public final ProjectListViewModel viewModel;

    public EditableClickListener(ProjectListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        viewModel.emptyVisible.set(true);
    }
}
