/*
 * Puts a new item list into an activity's list adapter and redraws it, reaching the adapter
 * through the loader that created this task.
 */
package app.staff;

import com.lanvevan.myproject.project.employee.select.SelectStaffActivity;
import com.lanvevan.myproject.project.task.TaskActivity;

import java.util.ArrayList;
import java.util.List;

public final class ListUpdateRunnable implements Runnable {

    public final Runnable target;
    public final List items;
    public final int kind;

    public ListUpdateRunnable(Runnable target, ArrayList items, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public void run() {
        MultiTypeListAdapter staffListAdapter;
        // Kind 0 means the target is a staff loader. Any other value treats it as a task list
        // loader, and a target of another type fails with ClassCastException.
        switch (kind) {
            case 0:
                staffListAdapter = ((SelectStaffActivity.StaffLoader) target).
                        activity.adapter;
                break;
            default:
                staffListAdapter = ((TaskActivity.CompanyLoader.TaskListLoader) target).
                        companyLoader.activity.adapter;
        }
        // The adapter takes this list object itself, and the whole list is then redrawn.
        staffListAdapter.items = items;
        staffListAdapter.notifyDataSetChanged();
    }
}
