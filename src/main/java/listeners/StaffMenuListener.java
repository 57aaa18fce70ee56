/*
 * Popup menu handler for the staff detail screen that confirms before resetting attendance: the
 * menu click shows a confirmation dialog with this object as its positive listener, and onConfirm
 * then submits the delete task to the background executor. The staff member is read from the view
 * model at each step.
 */
package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.action.BackgroundExecutor;
import app.action.RunnableTask;
import app.attendance.ItemPresenter;
import app.dialog.ConfirmCallback;
import app.dialog.ConfirmDialogBuilder;
import attendance.AttendanceViewModel2;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.entity.Staff;

/**
 * The menu of the staff detail screen (staff_attendance_menu). "Reset attendance" asks first, then
 * deletes all the staff member's attendance (RunnableTask kind 2).
 */
public final class StaffMenuListener implements PopupMenu.OnMenuItemClickListener, ConfirmCallback {
    public final AttendanceViewModel2 viewModel;
    /**
     * Stored as given; the shown methods do not read it.
     */
    public final int kind;

    public StaffMenuListener(AttendanceViewModel2 viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Staff staff = viewModel.staff.get();
        // Any other item, or a staff member not yet loaded, returns false and shows nothing.
        if (item.getItemId() == R.id.resetAttendance && staff != null) {
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder();
            builder.params.iconRes = R.drawable.ic_delete;
            builder.params.title = "Reset attendance";
            builder.params.message = "All attendance of " + staff.getName() + " will be deleted.";
            builder.params.positiveText = "Reset";
            // This object is its own confirm callback, so the Reset button calls onConfirm below.
            builder.params.positiveListener = this;
            builder.show(viewModel.activity);
            return true;
        }
        return false;
    }

    @Override
    public void onConfirm() {
        // Read again, since the staff member may have changed or gone while the dialog was open.
        Staff staff = viewModel.staff.get();
        if (staff != null) {
            // Kind 2 makes the task delete the staff member's attendance off the main thread.
            BackgroundExecutor.executor.submit(new RunnableTask(2, new ItemPresenter(viewModel), staff));
        }
    }

    @Override
    public void cancel() {
    }
}
