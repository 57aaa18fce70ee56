/*
 * Adapter for a project's image strip. It maps each item class to its row layout: photos, the
 * signature image and the empty item. The layout map is keyed by exact class, so an item of any
 * class not listed here has no entry.
 */
package app.report;

import com.lanvevan.myproject.R;

import app.base.BaseAdapter;
import app.base.ListItem;
import app.forms.EmptyItem;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProjectDetailViewTypes extends BaseAdapter
{
	public final HashMap<Class<?>, Integer> viewTypes;

	//region Constructors
	public ProjectDetailViewTypes(ArrayList<ListItem> items)
	{
		super(items);
		viewTypes = new HashMap<>();
		viewTypes.put(PhotoItemViewModel.class, R.layout.project_file_item);
		viewTypes.put(ProjectImageViewModel.class, R.layout.project_signature_item);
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
