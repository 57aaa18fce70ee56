/*
 * List item that holds two observable bug counts for a single project and module. Its inner
 * runnable looks up the current company, then counts open bug tasks with type codes 8 and 9, the
 * same codes TaskDetailViewModel colors green and red. It writes the results into the two fields,
 * which bound views observe. The counts stay at their initial 0 until the runnable has run, and
 * they stay at 0 if no company is found.
 */
package app.task.view;

import android.app.Activity;

import androidx.databinding.ObservableField;

import app.base.ListItem;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;

public final class BugCountLoader implements ListItem {
    public final Activity activity;
    public final int projectId;
    public final int moduleId;
    public final ObservableField<Integer> firstBugCount = new ObservableField<Integer>(0);
    public final ObservableField<Integer> secondBugCount = new ObservableField<Integer>(0);

    public BugCountLoader(Activity activity, int projectId, int moduleId) {
        this.activity = activity;
        this.projectId = projectId;
        this.moduleId = moduleId;
    }

    public final class LoadBugCountRunnable implements Runnable {
        @Override
        public void run() {
            // Without a current company both queries are skipped and the previous counts stay in
            // place.
            final Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (company != null) {
                int count = AppRoomDatabase.getInstance(activity).taskDao().getCountOpenBugTask(
                        company.getCompanyId(), projectId, moduleId, 8, 2
                );
                // Set from whichever thread runs this runnable; ObservableField notifies its bound
                // views of the change.
                firstBugCount.set(count);
                int bugCount = AppRoomDatabase.getInstance(activity).taskDao().getCountOpenBugTask(
                        company.getCompanyId(), projectId, moduleId, 9, 2
                );
                secondBugCount.set(bugCount);
            }
        }
    }
}
