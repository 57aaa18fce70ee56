package app.attendance;

import attendance.AttendanceViewModel2;

/**
 * Hands the staff detail screen's header model to RunnableTask kind 2 (reset attendance).
 */
public final class ItemPresenter {
    public final AttendanceViewModel2 viewModel;

    public ItemPresenter(AttendanceViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
