/*
 * Builds the main screen: a two-tab pager with the project list at position 0 and staff attendance
 * at 1, a navigation drawer fragment in drawerContainer, and a header filled with company data.
 * DashboardState is the binding's model. LoadCompanyTask runs on the shared background executor
 * and writes the current company's name and logo into that model's observable fields. Back first
 * closes the end-side drawer, then returns to the project tab, and leaves the activity only from
 * there.
 */
package com.lanvevan.myproject.dashboard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.action.BackgroundExecutor;

import app.attendance.StaffListFragment;

import app.ui.base.BaseActivity;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.google.android.material.tabs.TabLayout;

import app.databinding.NavigationDrawerBinding;

import app.home.DrawerController;

import app.dashboard.DashboardDrawerClickListener;
import app.dashboard.DashboardPagerAdapter;
import app.dashboard.DashboardState;

import app.report.ProjectListFragment;

import app.util.FileUtils;

public class DashboardActivity extends BaseActivity {

    public final DashboardPagerAdapter pagerAdapter = new DashboardPagerAdapter(getSupportFragmentManager());
    public NavigationDrawerBinding binding;
    public DashboardState viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        viewModel = new DashboardState(this);
        binding.setModel(viewModel);
        // Submitted only after viewModel is assigned above, because the task writes straight into
        // its fields; it may finish before or after the pager is set up.
        BackgroundExecutor.executor.submit(new LoadCompanyTask());

        Fragment projectListFragment = new ProjectListFragment();
        // Each page gets an empty argument bundle.
        projectListFragment.setArguments(new Bundle());
        pagerAdapter.fragments.add(projectListFragment);
        pagerAdapter.titles.add("Project");

        Fragment attendanceFragment = new StaffListFragment();
        attendanceFragment.setArguments(new Bundle());
        pagerAdapter.fragments.add(attendanceFragment);
        pagerAdapter.titles.add("Attendance");

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The drawer fragment is built with the drawer layout and replaces whatever sits in
        // drawerContainer.
        DrawerController drawerController = new DrawerController(binding.drawerLayout);
        Bundle arguments = new Bundle();
        drawerController.setArguments(arguments);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.drawerContainer, drawerController)
                .commit();
        binding.menuIcon.setOnClickListener(new DashboardDrawerClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        // An open drawer on the end side takes Back first, before any tab handling.
        if (binding.drawerLayout.isDrawerVisible(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            Fragment activeFragment = getActiveFragment();
            // ProjectListFragment is at position 0, so Back on any other tab moves to the project
            // tab instead of leaving.
            if (activeFragment instanceof ProjectListFragment) {
                super.onBackPressed();
            } else {
                binding.viewPager.setCurrentItem(0);
            }
        }
    }

    @Override
    public final Fragment getActiveFragment() {
        // Looks up the adapter's list by the pager's current index, so the list must already be
        // filled when this is called.
        return (Fragment) pagerAdapter.fragments.get(binding.viewPager.getCurrentItem());
    }

    public final class LoadCompanyTask implements Runnable {

        @Override
        public void run() {
            // Runs on the executor thread, since Room by default rejects queries on the main
            // thread.
            Company company = AppRoomDatabase.getInstance(DashboardActivity.this).companyDao().getCurrentCompany(2);
            if (company != null) {
                viewModel.company.set(company);
                viewModel.name.set(company.getCompanyName());
                String source = company.getCompanyLogo();
                // The logo is decoded only when the stored path names an existing file; otherwise
                // the logo field keeps its previous value.
                if (FileUtils.fileExists(source)) {
                    Bitmap bitmap = BitmapFactory.decodeFile(source);
                    viewModel.logo.set(bitmap);
                }
            } else {
                // With no current company, the header shows a prompt, and the company and logo
                // fields are left unset.
                viewModel.name.set("Select company");
            }
        }
    }
}
