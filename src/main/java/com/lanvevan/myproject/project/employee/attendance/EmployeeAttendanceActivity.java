package com.lanvevan.myproject.project.employee.attendance;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.attendance.AttendanceListFragment;
import app.attendance.AttendanceView;
import attendance.AttendanceViewModel2;

import app.ui.base.BaseActivity;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.entity.Attendance;
import com.google.android.material.tabs.TabLayout;

import app.databinding.PagerTabsBinding;

import app.forms.TabPagerAdapter;

import app.keyboard.KeyboardUtils;

import java.util.List;

import prisatec.PrisaTecFragment;

/**
 * Employee attendance view activity implementation.
 */
public class EmployeeAttendanceActivity extends BaseActivity implements AttendanceView {


	/**
	 * Adapter holding the pager items
	 */
	public final TabPagerAdapter pagerAdapter = new TabPagerAdapter(this.getSupportFragmentManager());

	/**
	 * viewModel view model of this view.
	 */
	public AttendanceViewModel2 viewModel;

	/**
	 * Data binding of this view
	 */
	public PagerTabsBinding binding;

	/**
	 * Employee id we calling this activity.
	 */
	public int staffId;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_attendance);
		this.staffId = this.getIntent().getIntExtra("staffId", -1);
		// -1 is the default for a missing staffId extra: there is nothing to show.
		if (this.staffId == -1) {
			this.finish();
			return;
		}

		this.viewModel = new AttendanceViewModel2(this, this.staffId);
		this.binding.setModel(this.viewModel);

		// Adding attendance and payment pages into tab adapter
		Fragment attendanceFragment = new AttendanceListFragment();
		Bundle attendanceArguments = new Bundle();
		attendanceArguments.putInt("staffId", this.staffId);
		attendanceFragment.setArguments(attendanceArguments);
		this.pagerAdapter.fragments.add(attendanceFragment);
		this.pagerAdapter.titles.add(this.getString(R.string.attendance));
		Fragment paymentFragment = new PrisaTecFragment();
		Bundle paymentArguments = new Bundle();
		paymentArguments.putInt("staffId", this.staffId);
		paymentFragment.setArguments(paymentArguments);
		this.pagerAdapter.fragments.add(paymentFragment);
		this.pagerAdapter.titles.add(this.getString(R.string.payment));
		this.binding.pager.setAdapter(this.pagerAdapter);

		// Connecting tab host with pager
		this.binding.tabLayout.setupWithViewPager(this.binding.pager);
		// Selecting a tab moves the pager to the same index, so tabs and pages must stay in the
		// same order.
		this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				EmployeeAttendanceActivity.this.binding.pager.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				// When a tab un selected.
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				// When a tab re reselected.
			}
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Fragment getActiveFragment() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onAttendanceLoaded(List list) {
		// Example: a normal record of 8 h / 400 plus a type 3 record of 8 h / 400 with 2 h / 150
		// overtime give 18 h and 950.
		double workingHours = 0;
		double amountToPay = 0;
		// A null or empty list leaves both totals at 0, and 0 is still formatted and shown.
		if (list != null && list.size() > 0) {
			// The raw list is cast without checking, so every element must be an Attendance.
			for (Attendance attendance : (List<Attendance>) list) {
				workingHours += attendance.getWorkingHours();
				amountToPay += attendance.getAmountToPay();
				// Attendance type 3 also pays overtime
				if (attendance.getAttendanceType() == 3) {
					workingHours += attendance.getOvertimeHours();
					amountToPay += attendance.getOvertimeAmount();
				}
			}
		}
		this.viewModel.hours.set(KeyboardUtils.roundAmount(workingHours));
		this.viewModel.amount.set(KeyboardUtils.roundAmount(amountToPay));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onAttendanceEmpty() {
		// A month without attendance shows no hours and no amount.
		this.viewModel.hours.set(0.0D);
		this.viewModel.amount.set(0.0D);
	}
}
