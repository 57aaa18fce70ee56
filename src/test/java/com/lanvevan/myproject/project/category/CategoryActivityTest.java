/*
 * Drives the category screen end to end against a test database. Default categories are seeded, a
 * new one is added through the add sheet with a picked colour, renamed through the same sheet
 * opened from its row, returned as the activity result and finally deleted. One database and one
 * activity run through every step, so each block relies on the rows the block before it stored.
 * Clicks are pushed through the main looper, and TestDb.await polls for results written off the
 * main thread.
 */
package com.lanvevan.myproject.project.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.project.add.AddProjectActivityTest;
import com.lanvevan.myproject.room.entity.Category;
import com.lanvevan.myproject.room.entity.Project;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.colors.ColorItem;
import app.databinding.ActivityCategoryBinding;
import app.databinding.AddCategoryBaseBinding;
import app.databinding.CategoryItemBinding;
import category.ui.DefaultCategoriesSeeder;
import databinding.CategoryColorItemBinding;

/**
 * Categories: the defaults are seeded once; a category is added with a colour, edited, picked into
 * a project, kept when the delete is cancelled and deleted after confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    /**
     * Dropping the database singleton after each test keeps rows from leaking into the next one.
     */
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    /**
     * Idles the looper first so that a dialog posted by a click has been shown, then climbs from
     * the newest dialog's recycler view to the layout root that owns the sheet's binding.
     */
    private static AddCategoryBaseBinding sheet() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return DataBindingUtil.findBinding(dialog.findViewById(R.id.recyclerView));
    }

    @Test
    public void categoryIsAddedEditedPickedAndDeleted() throws Exception {
        AppRoomDatabase db = TestDb.use();
        TestDb.company(db);
        // The seeder runs twice and the count is still two, so a second run adds nothing.
        new DefaultCategoriesSeeder(RuntimeEnvironment.getApplication()).run();
        new DefaultCategoriesSeeder(RuntimeEnvironment.getApplication()).run();
        assertEquals(2, db.categoryDao().getCount());

        // isItemClick opens the screen in picking mode, where tapping a row returns that category
        // as the activity result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class).putExtra("isItemClick", true);
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        ActivityCategoryBinding screen = TestDb.binding(activity);
        screen.addButton.performClick();
        AddCategoryBaseBinding add = sheet();
        // Saving with an empty name fails validation and leaves the sheet open showing the error.
        add.saveButton.performClick();
        assertEquals("Please enter valid Category name", add.mViewModel.errorMessage.get());
        add.mViewModel.categoryName.set("Travel");
        add.checkBox.setChecked(true);
        // The colour list fills after the sheet opens, so the test waits for the third colour's
        // holder before clicking it. The same index 2 is then read back from typeState.items.
        TestDb.await(() -> add.recyclerView.findViewHolderForAdapterPosition(2) != null);
        CategoryColorItemBinding colour = DataBindingUtil.getBinding(add.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        colour.colorCard.performClick();
        ColorItem picked = (ColorItem) add.mViewModel.typeState.items.get(2);
        add.saveButton.performClick();
        // After the two seeded rows, the new category is expected under id 3.
        TestDb.await(() -> db.categoryDao().getById(3) != null);
        Category travel = db.categoryDao().getById(3);
        assertEquals(2, travel.getFavorite());
        assertEquals(picked.colorHex.get(), travel.getColorOne());

        RecyclerView rows = screen.recyclerView;
        // Four adapter items are expected, and position 0 must hold the new category ahead of the
        // seeded ones.
        TestDb.await(() -> activity.adapter.items.size() == 4 && rows.findViewHolderForAdapterPosition(0) != null);
        CategoryItemBinding first = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Travel", first.categoryText.getText().toString());
        first.txtIcon.performClick();
        AddCategoryBaseBinding edit = sheet();
        // The edit sheet fills from the stored row after it opens. Waiting for the old name and
        // the colours keeps that fill from overwriting the name typed next.
        TestDb.await(() -> "Travel".equals(edit.mViewModel.categoryName.get()) && edit.mViewModel.typeState.items.size() > 2);
        edit.mViewModel.categoryName.set("Travel and stay");
        edit.saveButton.performClick();
        TestDb.await(() -> "Travel and stay".equals(db.categoryDao().getById(3).getCategory()));
        // the row shows the new name before it is picked
        TestDb.await(() -> "Travel and stay".contentEquals(DataBindingUtil.<CategoryItemBinding>getBinding(
                rows.findViewHolderForAdapterPosition(0).itemView).categoryText.getText()));
        // The refresh after the rename may have bound a different holder, so the row binding is
        // read again before it is clicked.
        first = DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView);

        first.card.performClick();
        // The picked id comes back under result code 120, and the project helper saves a project
        // from that same intent.
        assertEquals(120, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("categoryId", -1));
        Project project = AddProjectActivityTest.savePicked(db, 120, shadowOf(activity).getResultIntent());
        assertEquals(3, project.getCategoryId());
        assertEquals("Travel and stay", project.getCategory());

        // Cancelling the confirmation keeps all three categories. Confirming the second attempt
        // removes the new one, leaving the two seeded rows.
        first.txtDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200); // time for a background delete to land, had the cancel started one
        assertEquals(3, db.categoryDao().getCount());
        first.txtDelete.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestDb.await(() -> db.categoryDao().getCount() == 2);
    }
}
