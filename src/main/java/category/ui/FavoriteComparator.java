package category.ui;

import com.lanvevan.myproject.project.category.CategoryActivity;
import com.lanvevan.myproject.room.entity.Category;

import java.util.Comparator;

/**
* Orders favorite {@link Category categories} first.
*/
public final class FavoriteComparator implements Comparator<Category> {

	@Override
	public final int compare(Category o1, Category o2) {

		// Reading the field makes sure CategoryActivity is initialized.
		int defaultInt = CategoryActivity.DEFAULT_INT;
		Integer favorite = o1.getFavorite();
		// The arguments are swapped to sort in descending order, so a favorite value of 1 comes
		// before 0.
		return Integer
			.valueOf(o2.getFavorite())
			.compareTo(favorite);
	}
}
