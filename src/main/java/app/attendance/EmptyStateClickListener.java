package app.attendance;

import android.view.View;

/**
 * Tapping the search box puts it into editing mode, which shows its cursor.
 */
public final class EmptyStateClickListener implements View.OnClickListener {
    public final StaffListViewModel viewModel;

    public EmptyStateClickListener(StaffListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        viewModel.editing.set(true);
    }
}
