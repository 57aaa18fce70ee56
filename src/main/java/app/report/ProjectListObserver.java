/*
 * Receives each emitted project list on the main thread and queues a new
 * FilterSortProjectsRunnable for it. This keeps filtering, sorting and row building off the UI
 * thread, and every emission starts a full pass.
 */
package app.report;

import androidx.lifecycle.Observer;

import com.lanvevan.myproject.room.entity.Project;

import java.util.List;

import app.action.BackgroundExecutor;

public final class ProjectListObserver implements Observer
{
	public final ProjectListFragment.LoadProjectsRunnable loader;

	public ProjectListObserver(ProjectListFragment.LoadProjectsRunnable loader)
	{
		this.loader = loader;
	}

	@Override
	public final void onChanged(Object in)
	{
		List<Project> list = (List<Project>) in;
		ProjectListFragment.LoadProjectsRunnable.FilterSortProjectsRunnable filterSortProjectsRunnable = loader.new FilterSortProjectsRunnable(list);
		BackgroundExecutor.executor.submit(filterSortProjectsRunnable);
	}
}
