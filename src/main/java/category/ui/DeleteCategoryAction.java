package category.ui;

import app.action.BackgroundExecutor;
import app.dialog.ConfirmCallback;

/**
 * Deletes the category of an item in the
 * background once confirmed.
 */
public final class DeleteCategoryAction
	implements ConfirmCallback {

	public final CategoryItem item;

	public DeleteCategoryAction(CategoryItem item) {
		this.item = item;
	}

	@Override
	public final void onConfirm() {
		// Deletion runs on the background executor. cancel does nothing, so the category stays.
		CategoryItem.DeleteRunnable deleteCategory = item.new DeleteRunnable();
		BackgroundExecutor.executor.submit(deleteCategory);
	}

	@Override
	public final void cancel() {

	}
}
