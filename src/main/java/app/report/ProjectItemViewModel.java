/*
 * Backs one project row. The constructor stores the project and starts a background load that
 * fills the observable fields the layout binds to. That load sets a day count and its label, then
 * starts two more background tasks: one builds the image adapter and one queries the module, task
 * and bug counts. Each task reads the project from the shared field and does nothing if it is
 * null. All fields are set from executor threads.
 */
package app.report;

import android.app.Activity;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import app.action.BackgroundExecutor;
import app.base.ListItem;
import app.common.DateUtils;
import app.util.FileUtils;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Project;

import java.util.ArrayList;
import java.util.Map;

public final class ProjectItemViewModel implements ListItem
{
	public final Activity context;
	public final ObservableField<Project> project = new ObservableField<>();
	/**
	 * These are defaults shown until the first background load sets real values.
	 */
	public final ObservableField<Integer> progressDays = new ObservableField<>(0);
	public final ObservableField<String> unitLabel = new ObservableField<>("Days");
	public final ObservableField<ProjectDetailViewTypes> images = new ObservableField<>();
	public final ObservableField<String> moduleCountText = new ObservableField<>();
	public final ObservableField<String> taskCountText = new ObservableField<>();
	public final ObservableField<String> bugCountText = new ObservableField<>();

	//region Constructor
	public ProjectItemViewModel(FragmentActivity context, Project project)
	{
		this.context = context;
		this.project.set(project);
		ProjectItemLoadRunnable loadRunnable = new ProjectItemLoadRunnable();
		BackgroundExecutor.executor.submit(loadRunnable);
	}
	//endregion

	//region Classes
	public final class ProjectItemLoadRunnable implements Runnable
	{
		//region Overridden methods
		@Override
		public final void run()
		{
			Project data = ProjectItemViewModel.this.project.get();
			if (data != null)
			{
				String unit;
				int remainingDays;
				// Status 2 counts days from today to the end date, labelled as remaining days.
				// Every other status counts from the start date to the close date, labelled as
				// closing days.
				if (data.getProjectOpenClose() == 2)
				{
					remainingDays = DateUtils.daysBetween(DateUtils.getCurrentDate(), data.getEndDate());
					unit = context.getResources().getString(R.string.remaining_days);
				}
				else
				{
					remainingDays = DateUtils.daysBetween(data.getStartDate(), data.getCloseDate());
					unit = context.getResources().getString(R.string.closing_days);
				}
				progressDays.set(remainingDays);
				unitLabel.set(unit);
				// The image task and the count task run in parallel after the day count is set, so
				// their finishing order is not fixed.
				ProjectItemViewModel.ProjectItemLoadRunnable.ProjectImagesLoadRunnable imagesLoadRunnable = new ProjectItemViewModel.ProjectItemLoadRunnable.ProjectImagesLoadRunnable();
				BackgroundExecutor.executor.submit(imagesLoadRunnable);
				ProjectItemLoadRunnable.ProjectCountsLoadRunnable countsLoadRunnable = new ProjectItemViewModel.ProjectItemLoadRunnable.ProjectCountsLoadRunnable();
				BackgroundExecutor.executor.submit(countsLoadRunnable);
			}
		}
		//endregion

		//region Classes
		public final class ProjectCountsLoadRunnable implements Runnable
		{
			//region Overridden methods
			@Override
			public final void run()
			{
				Project data = ProjectItemViewModel.this.project.get();
				if (data != null)
				{
					int projectCount = AppRoomDatabase.getInstance(context).moduleDao().getCount(data.getProjectId());
					moduleCountText.set(projectCount + " Module");
					// The task and bug counts use the same query and differ only in the second
					// argument: 8 for the task text and 9 for the bug text.
					projectCount = AppRoomDatabase.getInstance(context).taskDao().getCount(data.getProjectId(), 8);
					taskCountText.set(projectCount + " Task");
					projectCount = AppRoomDatabase.getInstance(context).taskDao().getCount(data.getProjectId(), 9);
					bugCountText.set(projectCount + " Bug");
				}
			}
			//endregion
		}
		//endregion

		//region Classes
		public final class ProjectImagesLoadRunnable implements Runnable
		{
			//region Overridden methods
			@Override
			public final void run()
			{
				Project data = ProjectItemViewModel.this.project.get();
				if (data != null)
				{
					ArrayList<ListItem> items = new ArrayList<>();
					Map<Integer, String> files = data.getImagesMap();
					if (files != null && files.size() > 0)
					{
						// Paths are looked up by keys 0 through size minus one. For example, keys
						// {0, 1, 2} read all three paths in key order.
						for (int i = 0; i < files.size(); i++)
						{
							items.add(new PhotoItemViewModel(context, files.get(i)));
						}
					}
					String signaturePath = data.getSignaturePath();
					// The signature is added after the photos, and only when its file exists, so
					// it always comes last in the strip.
					if (FileUtils.fileExists(signaturePath))
					{
						items.add(new ProjectImageViewModel(context, signaturePath));
					}
					// A new adapter is built on every run and published through the observable
					// field for the bound view to pick up.
					ProjectDetailViewTypes adapter = new ProjectDetailViewTypes(items);
					images.set(adapter);
				}
			}
			//endregion
		}
		//endregion
	}
	//endregion
}
