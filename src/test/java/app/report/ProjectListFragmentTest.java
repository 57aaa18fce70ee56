/*
 * Adds ProjectListFragment to a themed activity over two stored projects, then drives its view
 * model and filter sheet. TestDb.await polls the adapter until the list reaches the expected
 * state. Setting the search text alone reloads the list, with no explicit load call. A sort picked
 * through FilterViewModel is stored in ProjectFilterStore under projectFilter, then the list
 * reorders: Beta first for 3, Alpha first for 2.
 */
package app.report;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.base.ListItem;
import app.filter.FilterViewModel;
import datastore.ProjectFilterStore;

/**
 * The project tab: the company's projects are listed, the search keeps those whose name or
 * description holds the text, and a sort order picked in the sheet is stored and applied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProjectListFragmentTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    /**
     * Collects project names in adapter order, skipping any other item such as the trailing
     * EmptyItem, so the checks see projects only.
     */
    private static List<String> names(ProjectListFragment fragment) {
        List<String> names = new ArrayList<>();
        for (ListItem item : fragment.adapter.items) {
            if (item instanceof ProjectItemViewModel) {
                names.add(((ProjectItemViewModel) item).project.get().getProjectName());
            }
        }
        return names;
    }

    @Test
    public void searchAndSortChangeTheList() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        // The descriptions differ, so a search for "Shop" can match Beta only through its
        // description.
        TestDb.project(db, company, "Alpha", "Office fit-out");
        TestDb.project(db, company, "Beta", "Shop front");
        AppCompatActivity activity = TestDb.themedActivity();
        ProjectListFragment fragment = new ProjectListFragment();
        // commitNow attaches the fragment at once, so its adapter exists before the polling
        // starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TestDb.await(() -> names(fragment).size() == 2);
        assertEquals(3, fragment.adapter.items.size());  // the two projects and the EmptyItem

        fragment.viewModel.searchText.set("Shop");
        TestDb.await(() -> names(fragment).size() == 1);
        assertEquals("Beta", names(fragment).get(0));

        // Clearing the search brings both projects back before the sort is checked.
        fragment.viewModel.searchText.set("");
        new FilterViewModel(new BottomSheetDialog(activity), fragment).applyFilter(3);
        // The default of 1 passed to getInt would show if the pick had not been stored.
        assertEquals(3, ProjectFilterStore.preferences.getInt("projectFilter", 1));
        TestDb.await(() -> names(fragment).size() == 2 && names(fragment).get(0).equals("Beta"));
        new FilterViewModel(new BottomSheetDialog(activity), fragment).applyFilter(2);
        TestDb.await(() -> names(fragment).size() == 2 && names(fragment).get(0).equals("Alpha"));
    }
}
