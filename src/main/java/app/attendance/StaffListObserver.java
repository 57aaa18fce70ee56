/*
 * Observer attached by CompanyObserveTask: each staff list emission goes to a new StaffFilterTask
 * bound to the same CompanyLoadTask, and that task is queued on the background executor, so
 * filtering and sorting stay off the UI thread.
 */
package app.attendance;

import androidx.lifecycle.Observer;

import app.action.BackgroundExecutor;

import com.lanvevan.myproject.room.entity.Staff;

import java.util.List;

public final class StaffListObserver implements Observer<List<Staff>> {
    public final StaffListFragment.CompanyLoadTask owner;

    public StaffListObserver(StaffListFragment.CompanyLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(List<Staff> staffList) {
        StaffListFragment.CompanyLoadTask.StaffFilterTask task = owner.new StaffFilterTask(staffList);
        BackgroundExecutor.executor.submit(task);
    }
}
