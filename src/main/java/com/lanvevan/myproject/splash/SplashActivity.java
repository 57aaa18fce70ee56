/*
 * Decides at start-up whether any company exists yet. After a short delay, a background task
 * counts company rows. On zero it seeds default categories, default settings and one default
 * company, then opens the dashboard; otherwise it opens the dashboard straight away. Both tasks
 * run on BackgroundExecutor's pool, and the nested insert task reaches the activity through
 * getOuterActivity. The activity finishes itself once the count has been checked, on either
 * branch.
 */
package com.lanvevan.myproject.splash;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.action.BackgroundExecutor;
import app.melrilia.InsertDefaultSettingsTask;
import category.ui.DefaultCategoriesSeeder;
import app.action.Navigator;
import app.common.DateUtils;
import app.ui.base.BaseActivity;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;

/* On first launch a default company is created, otherwise the dashboard is opened directly. */
public class SplashActivity extends BaseActivity {

    /**
     * Company count that marks a first launch; SplashDelayTask compares getCompanyCount against
     * it.
     */
    public static final int INITIAL_VALUE = 0;

    @Override
    public final Fragment getActiveFragment() {
        // No fragment is hosted; the layout is set directly through data binding.
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this,R.layout.activity_splash);
        SplashDelayTask splashDelayTask=new SplashDelayTask();
        // 200 ms after the layout is set the check below is handed to the background pool: Room
        // does not run queries on the main thread.
        new Handler().postDelayed(() -> BackgroundExecutor.executor.submit(splashDelayTask),200);
    }

    /**
     * Runs on a pool thread so it may query Room. It only picks the branch and hands the seeding
     * to a second submitted task.
     */
    public final class SplashDelayTask implements Runnable{
        @Override
        public void run() {
            if (AppRoomDatabase.getInstance(SplashActivity.this).companyDao().getCompanyCount()
                    ==INITIAL_VALUE){
                DefaultCompanyInsertTask insertTask=new DefaultCompanyInsertTask();
                // Seeding is submitted as its own task, so this run returns and calls finish
                // without waiting for the insert to complete.
                BackgroundExecutor.executor.submit(insertTask);
            }else{
                Navigator.openDashboard(SplashActivity.this);
            }
            // Reached on both branches, removing the splash screen from the back stack.
            finish();
        }

        public final class DefaultCompanyInsertTask implements Runnable{
            @Override
            public void run() {
                // The default categories and client field settings are seeded on the first launch.
                new DefaultCategoriesSeeder(getOuterActivity()).run();
                new InsertDefaultSettingsTask(getOuterActivity()).run();
                // The default company row leaves logo, mobile number, address and signature as
                // empty strings and stamps the current date-time.
                Company company=new Company();
                company.setCompanyLogo("");
                company.setCurrentDateTime(DateUtils.getCurrentDateTime());
                company.setCompanyName("myProject");
                company.setOwnerName("Owner Name");
                company.setMobileNumber("");
                company.setFullAddress("");
                company.setOwnerSignature("");
                company.setCurrentCompany(2);
                company.setColorOne("#448aff");
                company.setColorType(6);
                AppRoomDatabase.getInstance(getOuterActivity()).companyDao().insert(company);
                // The dashboard is opened only after the insert call has returned.
                Navigator.openDashboard(getOuterActivity());
            }
        }
        /**
         * Gives the doubly nested task a handle on the activity instance, used as the Context for
         * seeding, Room and navigation.
         */
        final SplashActivity getOuterActivity() {
            return SplashActivity.this;
        }
    }
}
