package app.report;

import com.lanvevan.myproject.room.entity.Project;

import java.util.Comparator;

public final class NameDescComparator implements Comparator
{
	public final int mode;

	public NameDescComparator(int mode)
	{
		this.mode = mode;
	}

	@Override
	public final int compare(Object o1, Object o2)
	{
		switch (mode)
		{
			case 0:
			{
				Project project1 = (Project) o1;
				Project project2 = (Project) o2;
				String title1 = project1.getProjectName();
				String title2 = project2.getProjectName();
				if (title1 != null && title2 != null)
				{
					// The arguments are swapped to reverse the order, so 'beta' comes before
					// 'alpha'. A null name sorts last.
					return title2.compareTo(title1);
				}
				else
				{
					return title1 == null ? (title2 == null ? 0 : 1) : -1;
				}
			}
		}
		return 0;
	}
}
