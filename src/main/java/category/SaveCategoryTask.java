package category;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Category;

/**
 * Stores a new category; a database write, so it runs off the main thread.
 */
public final class SaveCategoryTask implements Runnable {

    public final AdapterPresenter presenter;
    public final Category category;

    public SaveCategoryTask(AdapterPresenter presenter, Category category) {
        this.presenter = presenter;
        this.category = category;
    }

    @Override
    public void run() {
        AppRoomDatabase.getInstance(presenter.activity).categoryDao().insert(category);
    }
}
