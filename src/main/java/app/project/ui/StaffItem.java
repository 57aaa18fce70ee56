/*
 * List item for one team member. The constructor submits StaffLoadTask to BackgroundExecutor,
 * which reads the staff row by id and publishes it through the observable staff field. A click
 * hands the id back to the TeamMemberListener for removal.
 */
package app.project.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.action.BackgroundExecutor;
import app.base.ListItem;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Staff;

public final class StaffItem implements ListItem {
    public final Context context;
    /**
     * Built before the constructor body sets listener and staffId, but it reads them only when
     * clicked, by which time both are set.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            StaffItem staffItem = StaffItem.this;
            staffItem.listener.removeTeamMember(staffItem.staffId);
        }
    };

    public final TeamMemberListener listener;
    public final int staffId;

    public final ObservableField<Staff> staff = new ObservableField<>();

    public final class StaffLoadTask implements Runnable {
        @Override
        public final void run() {
            StaffItem staffItem = StaffItem.this;
            Staff byId = AppRoomDatabase.getInstance(staffItem.context).staffDao().getById(staffItem.staffId);
            // A missing row leaves staff null.
            if (byId != null) {
                staffItem.staff.set(byId);
            }
        }
    }

    public StaffItem(Activity activity, int staffId, TeamMemberListener teamMemberListener) {
        this.context = activity;
        this.staffId = staffId;
        this.listener = teamMemberListener;
        BackgroundExecutor.executor.submit(new StaffLoadTask());
    }
}
