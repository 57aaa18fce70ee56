/*
 * On each change it sorts the received list in place with FavoriteComparator, so higher favorite
 * values come first. It wraps each non-null category in a CategoryItem whose selectable flag
 * copies the activity's isItemClick, appends one EmptyItem, and replaces the adapter's items
 * before notifying it.
 */
package category.ui;

import androidx.lifecycle.Observer;

import com.lanvevan.myproject.project.category.CategoryActivity;
import com.lanvevan.myproject.room.entity.Category;

import java.util.ArrayList;
import java.util.List;

import app.base.ListItem;
import app.forms.EmptyItem;

/**
* Shows the observed categories, favorites first, in the activity's list.
*/
public final class CategoryObserver implements Observer<List<Category>> {

	public final CategoryActivity activity;

	public CategoryObserver(CategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(List<Category> categories) {
		// Reading the field makes sure CategoryActivity is initialized.
		int defaultInt = CategoryActivity.DEFAULT_INT;
		CategoryActivity activity = this.activity;
		categories.sort(
			new FavoriteComparator());
		ArrayList<ListItem> items = new ArrayList<>();

		for (Category c : categories) {
			if (c != null)
				items.add(
					new CategoryItem(
						activity,
						c,
						activity.isItemClick));
		}

		// Added even for an empty list, which then shows just this item.
		items.add(new EmptyItem());
		activity.adapter.items = items;
		activity.adapter.notifyDataSetChanged();
	}
}
