package app.report;

import app.common.DateUtils;

import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Task;

import java.util.Comparator;
import java.util.Date;

public final class ProjectOrTaskComparator implements Comparator
{
	public final int mode;

	public ProjectOrTaskComparator(int mode)
	{
		this.mode = mode;
	}

	@Override
	public final int compare(Object o1, Object o2)
	{
		// Mode 0 orders Projects by name. Any other mode orders Tasks by date, newest first, with
		// unparseable dates last and counted as equal.
		switch (mode)
		{
			case 0:
			{
				Project project1 = (Project) o1;
				Project project2 = (Project) o2;
				String title1 = project1.getProjectName();
				String title2 = project2.getProjectName();
				// Comparison is by char values, so 'Zeta' sorts before 'alpha'. A null name sorts
				// last.
				if (title1 != null && title2 != null)
				{
					return title1.compareTo(title2);
				}
				else
				{
					return title1 == null ? (title2 == null ? 0 : 1) : -1;
				}
			}
			default:
			{
				Task task1 = (Task) o1;
				Task task2 = (Task) o2;
				String aDate1 = task1.getCurrentDateTime();
				String aDate2 = task2.getCurrentDateTime();
				Date date1 = DateUtils.parseDateTime(aDate1);
				Date date2 = DateUtils.parseDateTime(aDate2);
				if (date1 != null && date2 != null)
				{
					return date2.compareTo(date1);
				}
				else
				{
					return date1 == null ? (date2 == null ? 0 : 1) : -1;
				}
			}
		}
	}
}
