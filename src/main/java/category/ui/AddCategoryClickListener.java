/*
 * Each click builds a fresh add-category bottom sheet: it inflates the dialog layout through data
 * binding, sets it as the sheet content, styles the sheet, binds a new AdapterPresenter view model
 * with the sheet's recycler view and the dialog, animates the save button icon and shows the
 * sheet.
 */
package category.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.category.CategoryActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.AddCategoryBaseBinding;
import category.AdapterPresenter;
import app.util.UiHelper;

/**
* Opens a bottom sheet dialog for adding a new category.
*/
public final class AddCategoryClickListener
	implements View.OnClickListener {

	public final CategoryActivity activity;

	public AddCategoryClickListener(CategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// Reading the field makes sure CategoryActivity is initialized.
		int defaultInt = CategoryActivity.DEFAULT_INT;
		CategoryActivity currentActivity = this.activity;
		// No parent and no attaching, since the root is handed to the dialog in the next steps.
		AddCategoryBaseBinding binding = DataBindingUtil.inflate(
			LayoutInflater.from(currentActivity),
			R.layout.add_category_dialog,
			null,
			false);
		BottomSheetDialog dialog = new BottomSheetDialog(currentActivity);
		dialog.setContentView(binding.getRoot());
		UiHelper.setSheetBackground(dialog);
		binding.setViewModel(
			new AdapterPresenter(
				currentActivity,
				binding.recyclerView,
				false,
				-1,
				dialog));
		UiHelper.startDrawableAnimation(
			binding.saveButton.getIcon());
		dialog.show();
	}
}
