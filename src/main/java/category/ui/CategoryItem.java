/*
 * Wraps one category for the category list, keeping it in an observable field together with the
 * activity and a selectable flag; its inner runnable deletes the held category through the Room
 * DAO.
 */
package category.ui;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.lanvevan.myproject.project.category.CategoryActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Category;

import app.base.ListItem;

public final class CategoryItem implements ListItem {

	public final ObservableField<Category> category = new ObservableField<>();

	public final Activity activity;

	public final boolean selectable;

	public CategoryItem(CategoryActivity activity, Category category, boolean selectable) {
		this.activity = activity;
		this.selectable = selectable;
		this.category.set(category);
	}

	public final class DeleteRunnable implements Runnable {

		@Override
		public final void run() {

			// Read at run time, so the category held at that moment is deleted; null does nothing.
			Category item = category.get();
			if (item != null)
				AppRoomDatabase.getInstance(
					CategoryItem.this.activity).categoryDao().delete(item);
		}
	}
}
