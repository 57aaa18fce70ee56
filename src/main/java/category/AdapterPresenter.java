package category;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Category;

import java.util.ArrayList;

import app.action.BackgroundExecutor;
import app.action.RunnableTask;
import app.colors.ColorItemAdapter;
import app.colors.SelectionListener;
import app.common.ItemListFactory;

/**
 * State of the add/edit category sheet (add_category_dialog): the name, its error, the favourite
 * box and the colour list. In edit mode the category with categoryId is loaded into it.
 * Favourite is stored as 2, not favourite as 1.
 */
public final class AdapterPresenter implements SelectionListener {

    public final Activity activity;
    public final ObservableField<String> categoryName = new ObservableField<>();
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableBoolean checked = new ObservableBoolean(false);
    public final CategoryTypeState colorState = new CategoryTypeState(this);
    public final ColorItemAdapter typeState = new ColorItemAdapter(new ArrayList<>());
    public final ColorListCallback listCallback = new ColorListCallback();
    public int favorite = 1;
    public final boolean editMode;
    public final int categoryId;
    public final BottomSheetDialog dialog;

    public AdapterPresenter(Activity activity, RecyclerView colorList, boolean editMode, int categoryId,
                            BottomSheetDialog dialog) {
        this.activity = activity;
        this.editMode = editMode;
        this.categoryId = categoryId;
        this.dialog = dialog;
        colorList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        colorList.setAdapter(typeState);
        if (editMode) {
            BackgroundExecutor.executor.submit(new LoadCategoryTask());
        } else {
            typeState.updateItems(ItemListFactory.createColorItems(this));
        }
    }

    @Override
    public void onSelectionChanged(int colorType) {
        typeState.updateItems(ItemListFactory.createColorItemsWithSelection(colorType, this));
    }

    /**
     * Fills the sheet with the stored category: name, favourite and its colour selected.
     */
    public final class LoadCategoryTask implements Runnable {
        @Override
        public void run() {
            Category category = AppRoomDatabase.getInstance(activity).categoryDao().getById(categoryId);
            if (category != null) {
                categoryName.set(category.getCategory());
                favorite = category.getFavorite();
                checked.set(favorite == 2);
                new RunnableTask(1, AdapterPresenter.this, category).run();
            }
        }
    }

    /**
     * Receives a built colour list (on any thread) and shows it.
     */
    public final class ColorListCallback {
        public void onItemsLoaded(final ArrayList items) {
            activity.runOnUiThread(() -> typeState.updateItems(items));
        }
    }
}
