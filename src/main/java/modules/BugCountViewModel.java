/*
 * Holds two observable counters for one project, which BugCountLoadTask fills. The task looks up
 * the current company, then runs the same taskDao count query twice, changing only its third
 * argument, and publishes each result. Until the task runs, or if no company is found, both
 * counters stay 0.
 */
package modules;

import android.app.Activity;

import androidx.databinding.ObservableField;

import app.base.ListItem;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;

public final class BugCountViewModel implements ListItem {

    public final Activity activity;
    public final int projectId;

    public final ObservableField<Integer> openTaskCount = new ObservableField<>(0);
    public final ObservableField<Integer> openBugCount = new ObservableField<>(0);

    public BugCountViewModel(Activity activity, int projectId) {
        this.activity = activity;
        this.projectId = projectId;
    }

    public final class BugCountLoadTask implements Runnable {

        public BugCountLoadTask() {
        }

        /**
         * Runs blocking Room queries on the calling thread. The query with 8 fills openTaskCount
         * and the query with 9 fills openBugCount; both pass 2 as the last argument.
         */
        @Override
        public void run() {
            BugCountViewModel vm = BugCountViewModel.this;
            Activity activity = vm.activity;
            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);

            if (company != null) {

                AppRoomDatabase appDatabase = AppRoomDatabase.getInstance(vm.activity);

                int projectId = vm.projectId;

                int companyId = company.getCompanyId();

                int i = 8;
                int i1 = 2;
                int count = appDatabase.taskDao().getCountOpenBugTask(companyId, projectId, i, i1);
                vm.openTaskCount.set(count);

                int i2 = 9;

                int bugCount = appDatabase.taskDao().getCountOpenBugTask(companyId, projectId, i2, i1);
                vm.openBugCount.set(bugCount);
            }
        }
    }
}
