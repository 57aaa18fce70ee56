/*
 * Reacts to each new staff list by queueing a StaffListLoader for it on the shared background
 * executor. The list work therefore runs off the main thread, which is where LiveData delivers
 * updates.
 */
package app.staff;

import androidx.lifecycle.Observer;

import com.lanvevan.myproject.project.employee.select.SelectStaffActivity;
import com.lanvevan.myproject.room.entity.Staff;

import app.action.BackgroundExecutor;

import java.util.List;

public final class StaffListObserver implements Observer<List<Staff>> {

    public final SelectStaffActivity.StaffLoader staffLoader;

    public StaffListObserver(SelectStaffActivity.StaffLoader staffLoader) {
        this.staffLoader = staffLoader;
    }
    @Override
    public void onChanged(List<Staff> staffEntities) {
        BackgroundExecutor.executor.submit(staffLoader.new StaffListLoader(staffEntities));
    }
}
