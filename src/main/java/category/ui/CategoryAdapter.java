/*
 * Gives the base adapter a map from list item class to row layout: category items and the trailing
 * empty item each get their own layout.
 */
package category.ui;

import com.lanvevan.myproject.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.base.BaseAdapter;
import app.base.ListItem;
import app.forms.EmptyItem;

public final class CategoryAdapter extends BaseAdapter {

	/**
	 * Filled in the constructor and returned as is by getLayoutMap.
	 */
	public final HashMap<Class<?>, Integer> viewTypes = new HashMap<>();

	public CategoryAdapter(ArrayList<ListItem> items) {
		super(items);
		this.viewTypes.put(
			CategoryItem.class,
			Integer.valueOf(R.layout.category_item));
		this.viewTypes.put(
			EmptyItem.class,
			Integer.valueOf(R.layout.empty_item));
	}

	@Override
	public final HashMap<Class<?>, Integer> getLayoutMap() {
		return this.viewTypes;
	}
}
