package app.report;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Project;

import java.util.List;

import o9.l_2;

public final class ProjectListLiveDataMapper implements l_2
{
	public final ProjectListFragment.LoadProjectsRunnable loader;
	public final Company company;

	public ProjectListLiveDataMapper(ProjectListFragment.LoadProjectsRunnable loader, Company company)
	{
		this.loader = loader;
		this.company = company;
	}

	@Override
	public final Object invoke(Object in)
	{
		List<Project> projects = (List<Project>) in;
		// The incoming list is ignored. Each emission maps to a new Room query scoped to the
		// captured company's id.
		return AppRoomDatabase.getInstance(loader.fragment().activity).projectDao().projectListLiveData(company.getCompanyId());
	}
}
