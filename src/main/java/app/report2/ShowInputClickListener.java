/*
 * Re-expands the view model's input on click, undoing the collapse done by the Done editor action.
 */
package app.report2;

import android.view.View;

public final class ShowInputClickListener implements View.OnClickListener {
    public final EmptyStateViewModel viewModel;

    public ShowInputClickListener(EmptyStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        viewModel.expanded.set(true);
    }
}
