package app.report;

import app.common.DateUtils;

import com.lanvevan.myproject.room.entity.Project;

import java.util.Comparator;
import java.util.Date;

public final class ProjectDateComparator implements Comparator<Project>
{
	@Override
	public final int compare(Project o1, Project o2)
	{
		String aDate1 = o1.getCurrentDateTime();
		String aDate2 = o2.getCurrentDateTime();
		Date date1 = DateUtils.parseDateTime(aDate1);
		Date date2 = DateUtils.parseDateTime(aDate2);
		// Newer dates sort first. Dates that fail to parse sort after the others and count as
		// equal to each other.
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
