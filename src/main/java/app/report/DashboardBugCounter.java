/*
 * Exposes two observable integer counts for a dashboard list item and an inner Runnable,
 * BugCountLoader, that fills them from the Room database. The loader looks up the current company,
 * then runs the same task count query twice, differing only in its second argument, and stores the
 * results in openBugCount and closeBugCount.
 */
package app.report;

import android.app.Activity;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import app.base.ListItem;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;

public final class DashboardBugCounter implements ListItem {

    /**
     * Both counts start at 0, so bound views show zero until BugCountLoader sets them.
     */
    public final ObservableField<Integer> openBugCount = new ObservableField<>(0);
    public final ObservableField<Integer> closeBugCount = new ObservableField<>(0);

    public final Activity activity;

    public DashboardBugCounter(FragmentActivity activity) {
        this.activity = activity;
    }

    public final class BugCountLoader implements Runnable {

        @Override
        public final void run() {
            // With no current company, neither count is touched and any earlier values remain.
            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (company != null) {
                int openBugCount = AppRoomDatabase
                        .getInstance(activity)
                        .taskDao()
                        .getCountOpenBugTask(company.getCompanyId(), 8, 2);
                DashboardBugCounter.this.openBugCount.set(openBugCount);
                int closeBugCount = AppRoomDatabase
                        .getInstance(activity)
                        .taskDao()
                        .getCountOpenBugTask(company.getCompanyId(), 9, 2);
                DashboardBugCounter.this.closeBugCount.set(closeBugCount);
            }
        }
    }
}
