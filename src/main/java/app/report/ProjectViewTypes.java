/*
 * Adapter for the project list, keyed by item class: project rows, the bug counter row and the
 * closing empty item. ActionRunnable replaces its items and calls notifyDataSetChanged.
 */
package app.report;

import com.lanvevan.myproject.R;

import app.base.BaseAdapter;
import app.base.ListItem;
import app.forms.EmptyItem;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProjectViewTypes extends BaseAdapter
{
	public final HashMap<Class<?>, Integer> viewTypes;

	//region Constructors
	public ProjectViewTypes(ArrayList<ListItem> items)
	{
		super(items);
		viewTypes = new HashMap<>();
		viewTypes.put(ProjectItemViewModel.class, R.layout.project_item);
		viewTypes.put(DashboardBugCounter.class, R.layout.project_report_item);
		viewTypes.put(EmptyItem.class, R.layout.empty_item);
	}
	//endregion

	//region Methods
	@Override
	public final HashMap<Class<?>, Integer> getLayoutMap()
	{
		return viewTypes;
	}
	//endregion
}
