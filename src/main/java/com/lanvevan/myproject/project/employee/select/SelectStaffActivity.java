/*
 * Lists staff members to pick from, loading them off the main thread. onCreate stores the intent
 * extras in public fields, sets up an empty MultiTypeListAdapter, and submits a StaffLoader to
 * BackgroundExecutor.executor. StaffLoader reads the current company and then, depending on from,
 * either posts an ActionRunnable to the UI thread or, for from 7 or 8, submits a
 * ProjectStaffLoader that fetches each project team member. The item loaders turn staff into
 * StaffTeamCounter items, append an EmptyItem and post a ListUpdateRunnable to the UI thread. The
 * fields they read are all set in onCreate before the first loader is submitted.
 */
package com.lanvevan.myproject.project.employee.select;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Staff;

import app.databinding.SelectStaffBinding;

import app.forms.EmptyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.staff.EmptyStaffViewModel;
import app.staff.FinishClickListener;
import app.staff.ListUpdateRunnable;
import app.staff.MultiTypeListAdapter;
import app.staff.StaffTeamCounter;

import app.report.ActionRunnable;

import app.action.BackgroundExecutor;

public class SelectStaffActivity extends BaseActivity {

	public static final int NO_REQUEST_CODE = 0;
	/**
	 * from, projectId and moduleId hold -1 when their extra is missing; each StaffTeamCounter
	 * receives them as they are.
	 */
	public int from;
	public int projectId;
	public int moduleId;
	public EmptyStaffViewModel emptyViewModel;
	public boolean isItemClick;
	public MultiTypeListAdapter adapter;
	public SelectStaffBinding binding;
	public LiveData<List<Staff>> staffList;

	@Override
	public final Fragment getActiveFragment() {
		return null;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.binding = DataBindingUtil.setContentView(this, R.layout.activity_select_staff);
		this.staffList = AppRoomDatabase.getInstance(this).staffDao().staffList();
		this.projectId = this.getIntent().getIntExtra("projectId", -1);
		this.moduleId = this.getIntent().getIntExtra("moduleId", -1);
		this.isItemClick = this.getIntent().getBooleanExtra("isItemClick", false);
		this.from = this.getIntent().getIntExtra("from", -1);
		// The adapter starts with an empty list; items only arrive through a ListUpdateRunnable
		// posted from a loader.
		this.adapter = new MultiTypeListAdapter(new ArrayList<>(), 0);
		this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		this.binding.recyclerView.setAdapter(this.adapter);

		this.emptyViewModel = new EmptyStaffViewModel(this, this.from);
		this.binding.setViewModel(this.emptyViewModel);
		this.binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
		this.binding.toolbar.setNavigationOnClickListener(new FinishClickListener(this));

		StaffLoader staffLoader = new StaffLoader();
		// Submitted after emptyViewModel and the other fields are assigned, because the loader
		// reads them from the background thread.
		BackgroundExecutor.executor.submit(staffLoader);

		this.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				// Scrolling with positive dy shrinks the floating button and negative dy extends
				// it; a dy of 0 leaves it as it is.
				if (dy > 0) {
					SelectStaffActivity.this.binding.fab.shrink();
				} else if (dy < 0) {
					SelectStaffActivity.this.binding.fab.extend();
				}
				super.onScrolled(recyclerView, dx, dy);
			}

			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}
		});
	}

	/**
	 * Loads the staff items of the current company in the background.
	 */
	public final class StaffLoader implements Runnable {

		/** The screen this loader fills; the list runnables reach its adapter and LiveData here. */
		public final SelectStaffActivity activity = SelectStaffActivity.this;

		@Override
		public void run() {
			Company company = AppRoomDatabase.getInstance(SelectStaffActivity.this)
					.companyDao().getCurrentCompany(2);
			// With no current company, isEmpty is set to true and no list is built.
			if (company != null) {
				SelectStaffActivity.this.emptyViewModel.emptyState.isEmpty.set(false);
				// For any from value other than 6, 7 or 8 nothing further is loaded, so the
				// adapter stays empty.
				if (SelectStaffActivity.this.from == 6) {
					SelectStaffActivity.this.runOnUiThread(new ActionRunnable(this, company, 1));
				} else if (SelectStaffActivity.this.from == 7 || SelectStaffActivity.this.from == 8) {
					Project project = AppRoomDatabase.getInstance(SelectStaffActivity.this).projectDao().getById(SelectStaffActivity.this.projectId);
					if (project != null) {
						// Only the keys of the team map are used, as the staff ids to look up.
						Set<Integer> staffIds = project.getProjectTeamMap().keySet();
						StaffLoader.ProjectStaffLoader staffListUpdate = new StaffLoader.ProjectStaffLoader(staffIds);
						BackgroundExecutor.executor.submit(staffListUpdate);
					}
				}
			} else {
				SelectStaffActivity.this.emptyViewModel.emptyState.isEmpty.set(true);
			}
		}

		private SelectStaffActivity getActivity() {
			return SelectStaffActivity.this;
		}

		/**
		 * Builds the staff items from the given staff list
		 */
		public final class StaffListLoader implements Runnable {

			public final List<Staff> staffList;

			public StaffListLoader(List<Staff> staffList) {
				this.staffList = staffList;
			}

			@Override
			public void run() {
				ArrayList staffModels = new ArrayList<>();

				// A null or empty list sets isEmpty to true. Either way the list ends with one
				// EmptyItem, so three staff give four items.
				if (this.staffList != null && this.staffList.size() > 0) {

					SelectStaffActivity.this.emptyViewModel.emptyState.isEmpty.set(false);
					for (Staff staff : this.staffList) {
						staffModels.add(new StaffTeamCounter(SelectStaffActivity.this, staff, SelectStaffActivity.this.isItemClick, SelectStaffActivity.this.projectId, SelectStaffActivity.this.moduleId, SelectStaffActivity.this.from));
					}
				} else {
					//Update to show empty text
					SelectStaffActivity.this.emptyViewModel.emptyState.isEmpty.set(true);
				}

				staffModels.add(new EmptyItem());
				ListUpdateRunnable staffListUpdate = new ListUpdateRunnable(StaffLoader.this, staffModels, 0);
				StaffLoader.this.getActivity().runOnUiThread(staffListUpdate);
			}
		}

		/**
		 * Builds the staff items of the given project team
		 */
		public final class ProjectStaffLoader implements Runnable {

			public final Set<Integer> staffIds;

			public ProjectStaffLoader(Set<Integer> staffIds) {
				this.staffIds = staffIds;
			}

			@Override
			public void run() {
				ArrayList staffModels = new ArrayList<>();
				// isEmpty follows the size of the id set, not the number of staff found, so ids
				// with no staff row still leave it false.
				if (this.staffIds != null && this.staffIds.size() > 0) {
					ProjectStaffLoader.this.getActivity().emptyViewModel.emptyState.isEmpty.set(false);
					for (int staffId : this.staffIds) {
						SelectStaffActivity activity = ProjectStaffLoader.this.getActivity();
						Staff staff = AppRoomDatabase.getInstance(activity).staffDao().getById(staffId);
						// Ids whose lookup returns null are skipped; ids {4, 9} with only 4 stored
						// give one StaffTeamCounter plus the EmptyItem.
						if (staff != null) {
							staffModels.add(new StaffTeamCounter(activity, staff, activity.isItemClick, activity.projectId, activity.moduleId, activity.from));
						}
					}
				} else {
					this.getActivity().emptyViewModel.emptyState.isEmpty.set(true);
				}
				staffModels.add(new EmptyItem());
				ListUpdateRunnable staffListUpdate = new ListUpdateRunnable(StaffLoader.this, staffModels, 0);
				this.getActivity().runOnUiThread(staffListUpdate);
			}

			/**
			 * Returns the same activity as StaffLoader.getActivity, the screen that created the
			 * outer loader.
			 */
			private SelectStaffActivity getActivity() {
				return StaffLoader.this.getActivity();
			}
		}
	}
}
