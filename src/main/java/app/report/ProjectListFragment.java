/*
 * Shows the current company's projects as a searchable, sortable list. onCreate captures the
 * activity, and onCreateView binds the layout and starts LoadProjectsRunnable. That runnable
 * switches the project LiveData to the company's query. Each emission goes through
 * ProjectListObserver to FilterSortProjectsRunnable, which filters, sorts and builds rows off the
 * UI thread, then hands them to ActionRunnable on the UI thread. Saving a new sort order runs the
 * load again.
 */
package app.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Project;

import java.util.ArrayList;
import java.util.List;

import app.action.BackgroundExecutor;
import app.base.ListItem;
import app.databinding.ListBindingBase;
import app.forms.EmptyItem;
import app.navigation.AppNavigator;
import datastore.ProjectFilterStore;
import app.ui.base.BaseFragment;

public class ProjectListFragment extends BaseFragment implements AppNavigator, ProjectListCallback
{
	//region Variables
	public ProjectListViewModel viewModel;
	public ListBindingBase binding;
	public FragmentActivity activity;
	public final ProjectViewTypes adapter = new ProjectViewTypes(new ArrayList<>());
	public LiveData<List<Project>> projects;
	public DashboardBugCounter reportItem;
	//endregion

	//region Overridden methods
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project, container, false);
		// The list starts from the unfiltered project query. LoadProjectsRunnable later replaces
		// it with a company-specific source layered on top of it.
		projects = AppRoomDatabase.getInstance(activity).projectDao().projectListLiveData();
		binding.list.setLayoutManager(new LinearLayoutManager(activity));
		binding.list.setAdapter(adapter);
		viewModel = new ProjectListViewModel(activity, this, this);
		binding.setState(viewModel);

		// The bug counter row is exposed through the view model, and every filter pass refreshes
		// it.
		reportItem = new DashboardBugCounter(activity);
		viewModel.bugCounter.set(reportItem);

		LoadProjectsRunnable loadProjectsRunnable = new LoadProjectsRunnable();
		BackgroundExecutor.executor.submit(loadProjectsRunnable);

		binding.list.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
			{
				// Scrolling down shrinks the button and scrolling up extends it. A dy of 0 leaves
				// the button unchanged.
				if (dy > 0)
				{
					binding.fab.shrink();
				}
				else if (dy < 0)
				{
					binding.fab.extend();
				}
				super.onScrolled(recyclerView, dx, dy);
			}

			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
			{
				super.onScrollStateChanged(recyclerView, newState);
			}
		});

		return binding.getRoot();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// activity is captured here, before onCreateView, which needs it for the database and the
		// layout manager.
		activity = this.getActivity();
	}

	/**
	 * A new sort order was saved: the list is loaded and sorted again.
	 */
	@Override
	public final void onFilterApplied()
	{
		BackgroundExecutor.executor.submit(new LoadProjectsRunnable());
	}
	//endregion

	public final class LoadProjectsRunnable implements Runnable
	{
		//region Overridden methods
		@Override
		public final void run()
		{
			// When a company exists, the list is switched on the main thread to that company's
			// projects. The old observers are removed first, so each reload leaves one observer.
			Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
			if (company != null)
			{
				activity.runOnUiThread(() -> {
					projects.removeObservers(ProjectListFragment.this);
					projects = Transformations.switchMap(projects, new ProjectListLiveDataMapper(this, company));
					projects.observe(ProjectListFragment.this, new ProjectListObserver(this));
				});
			}
			else
			{
				// This runs on the executor thread. When there is no current company, only the
				// empty state is set and the adapter keeps its old rows.
				viewModel.emptyState.isEmpty.set(true);
			}
		}
		//endregion

		final ProjectListFragment fragment()
		{
			return ProjectListFragment.this;
		}

		public final class FilterSortProjectsRunnable implements Runnable
		{
			public List<Project> projects;

			public FilterSortProjectsRunnable(List<Project> projects)
			{
				this.projects = projects;
			}

			@Override
			public final void run()
			{
				ArrayList<ListItem> items = new ArrayList<>();
				// Each pass also refreshes the bug counter in the background, separately from
				// building the rows.
				DashboardBugCounter.BugCountLoader bugCountLoader = reportItem.new BugCountLoader();
				BackgroundExecutor.executor.submit(bugCountLoader);
				String text = viewModel.searchText.get();
				// Search is a case-sensitive substring match on the name followed by the
				// description, so "Ap" matches a project named "App" but "ap" does not.
				if (!TextUtils.isEmpty(text))
				{
					// emptyVisible records whether a search is active. emptyState.isEmpty
					// separately records whether any projects remain.
					viewModel.emptyVisible.set(true);
					ArrayList<Project> filteredList = new ArrayList<>();
					for (Project p : projects)
					{
						String projectText = p.getProjectName() + p.getDescription();
						if (projectText.contains(text))
						{
							filteredList.add(p);
						}
					}
					projects = new ArrayList<>(filteredList);
				}
				else
				{
					viewModel.emptyVisible.set(false);
				}
				if (projects != null && projects.size() > 0)
				{
					viewModel.emptyState.isEmpty.set(false);
					// 1: newest first, 2: name ascending, 3: name descending, 4: oldest first
					int filter = ProjectFilterStore.preferences.getInt("projectFilter", 1);
					switch (filter)
					{
						case 1:
						{
							projects.sort(new ProjectDateComparator());
							break;
						}
						case 2:
						{
							projects.sort(new ProjectOrTaskComparator(0));
							break;
						}
						case 3:
						{
							projects.sort(new NameDescComparator(0));
							break;
						}
						case 4:
						{
							projects.sort(new DateOrFileComparator(0));
							break;
						}
						// Any stored value outside 1 to 4 lands here and keeps the order the query
						// returned.
						default:
						{
							break;
						}
					}
					for (Project project : projects)
					{
						// Each ProjectItemViewModel starts its own background load when
						// constructed, so a pass over n projects queues n more loads.
						items.add(new ProjectItemViewModel(activity, project));
					}
				}
				else
				{
					viewModel.emptyState.isEmpty.set(true);
				}
				// An EmptyItem is always added last, even when there are project rows.
				items.add(new EmptyItem());
				// The adapter is changed only on the UI thread. ActionRunnable type 0 reaches it
				// through loader() and fragment().
				Runnable runnable = new ActionRunnable(this, items, 0);
				activity.runOnUiThread(runnable);
			}

			final LoadProjectsRunnable loader()
			{
				return LoadProjectsRunnable.this;
			}
		}
	}
}
