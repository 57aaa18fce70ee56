/*
 * Posts finished background work onto the UI thread, and type chooses which task runs. Type 0
 * hands a built row list to the project list adapter and redraws the whole list. Any other type
 * rewires a staff screen's LiveData so it follows the given company. The runnable and payload are
 * cast according to type, so each caller must pass the pair that matches it.
 */
package app.report;

import androidx.lifecycle.Transformations;

import com.lanvevan.myproject.project.employee.select.SelectStaffActivity;
import com.lanvevan.myproject.room.entity.Company;

import java.util.List;

import app.base.ListItem;
import app.staff.StaffListFunction;
import app.staff.StaffListObserver;

public final class ActionRunnable implements Runnable
{
	public final Runnable runnable;
	public final Object payload;
	// Selects which of the two tasks this runnable performs
	public final int type;

	public ActionRunnable(Runnable runnable, Object payload, int type)
	{
		this.type = type;
		this.runnable = runnable;
		this.payload = payload;
	}

	@Override
	public final void run()
	{
		switch (type)
		{
			case 0:
			{
				// Type 0 needs a FilterSortProjectsRunnable and a List of ListItem. Any other
				// pairing throws ClassCastException here or on the next line.
				ProjectListFragment.LoadProjectsRunnable.FilterSortProjectsRunnable runnable = (ProjectListFragment.LoadProjectsRunnable.FilterSortProjectsRunnable) this.runnable;
				List<ListItem> list = (List<ListItem>) payload;
				ProjectViewTypes adapter = runnable.loader().fragment().adapter;
				adapter.items = list;
				adapter.notifyDataSetChanged();
				break;
			}
			default:
			{
				SelectStaffActivity.StaffLoader loader = (SelectStaffActivity.StaffLoader) runnable;
				Company company = (Company) payload;
				SelectStaffActivity activity = loader.activity;
				// The old observers are removed before the switch so that the previous source
				// stops delivering next to the new one, leaving a single observer after each call.
				activity.staffList.removeObservers(activity);
				activity.staffList = Transformations.switchMap(activity.staffList, new StaffListFunction(loader, company));
				activity.staffList.observe(activity, new StaffListObserver(loader));
				break;
			}
		}
	}
}
