/*
 * Used as the switchMap function. For each list the source emits, it ignores that list and returns
 * the Room LiveData of projects for the stored company. The fragment's activity is read through
 * the loader at call time, so it must be set by then.
 */
package app.report;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Project;

import java.util.List;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

public final class ProjectListLiveDataMapper implements Function<List<Project>, LiveData<List<Project>>>
{
	public final ProjectListFragment.LoadProjectsRunnable loader;
	public final Company company;

	public ProjectListLiveDataMapper(ProjectListFragment.LoadProjectsRunnable loader, Company company)
	{
		this.loader = loader;
		this.company = company;
	}

	@Override
	public final LiveData<List<Project>> apply(List<Project> projects)
	{
		return AppRoomDatabase.getInstance(loader.fragment().activity).projectDao().projectListLiveData(company.getCompanyId());
	}
}
