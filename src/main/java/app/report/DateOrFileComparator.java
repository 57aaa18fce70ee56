/*
 * Orders either Projects or Files, depending on the mode fixed at construction. Mode 0 sorts
 * Projects by their parsed date-time, oldest first. Any other mode sorts Files by name in
 * descending order.
 */
package app.report;

import app.common.DateUtils;

import com.lanvevan.myproject.room.entity.Project;


import java.io.File;
import java.util.Comparator;
import java.util.Date;

public final class DateOrFileComparator implements Comparator
{
	public final int mode;

	public DateOrFileComparator(int mode)
	{
		this.mode = mode;
	}

	@Override
	public final int compare(Object left, Object right)
	{
		switch (mode)
		{
			case 0:
			{
				Project o1 = (Project) left;
				Project o2 = (Project) right;
				Date date1 = DateUtils.parseDateTime(o1.getCurrentDateTime());
				Date date2 = DateUtils.parseDateTime(o2.getCurrentDateTime());
				if (date1 != null && date2 != null)
				{
					// Oldest first, the reverse of ProjectDateComparator. Unparseable dates sort
					// after parseable ones and count as equal to each other.
					return date1.compareTo(date2);
				}
				else
				{
					return date1 == null ? (date2 == null ? 0 : 1) : -1;
				}
			}
			default:
			{
				File file1 = (File) left;
				File file2 = (File) right;
				String name1 = file1.getName();
				String name2 = file2.getName();
				// The swapped arguments give descending order, so "b.jpg" comes before "a.jpg".
				// Comparison is by char values, so "Z.jpg" sorts after "a.jpg".
				return name2.compareTo(name1);
			}
		}
	}
}
