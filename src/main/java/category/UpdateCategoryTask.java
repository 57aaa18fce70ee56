package category;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Category;

/**
 * Writes an edited category over the stored row with the same id; runs off the main thread.
 */
public final class UpdateCategoryTask implements Runnable {

    public final AdapterPresenter presenter;
    public final Category category;

    public UpdateCategoryTask(AdapterPresenter presenter, Category category) {
        this.presenter = presenter;
        this.category = category;
    }

    @Override
    public void run() {
        AppRoomDatabase.getInstance(presenter.activity).categoryDao().update(category);
    }
}
