package category.ui;

import android.view.View;

import com.lanvevan.myproject.project.category.CategoryActivity;

/**
* Finishes the category activity when clicked.
*/
public final class FinishClickListener implements View.OnClickListener {

	public final CategoryActivity activity;

	public FinishClickListener(CategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// Reading the field makes sure CategoryActivity is initialized.
		int defaultInt = CategoryActivity.DEFAULT_INT;
		// Finishes the stored activity, which must not be null.
		this.activity.finish();
	}
}
