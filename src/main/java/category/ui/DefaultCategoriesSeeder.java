/*
 * Runs as a task: it asks the category DAO for the row count and, only when that is zero, inserts
 * two preset categories, each with favorite set to 1, one colour and an empty second colour.
 */
package category.ui;

import android.content.Context;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Category;

/**
* Seeds the database with the default categories when it has none.
*/
public final class DefaultCategoriesSeeder implements Runnable {

	public final Context context;

	public DefaultCategoriesSeeder(Context context) {
		this.context = context;
	}

	@Override
	public final void run() {

		Context context = this.context;

		// Any existing category, even one, skips seeding entirely, so running the task again after
		// the first seed adds nothing.
		if (AppRoomDatabase
			.getInstance(context)
			.categoryDao().getCount() == 0) {

			Category category1 = new Category();
			category1.setCategory("Business");
			category1.setFavorite(1);
			category1.setColorOne("#ff5252");
			category1.setColorTwo("");
			category1.setColorType(1);
			AppRoomDatabase
				.getInstance(context)
				.categoryDao().insert(category1);

			Category category2 = new Category();
			category2.setCategory("Finance");
			category2.setFavorite(1);
			category2.setColorOne("#ff4081");
			category2.setColorTwo("");
			category2.setColorType(2);
			AppRoomDatabase
				.getInstance(context)
				.categoryDao().insert(category2);
		}
	}
}
