/*
 * Drives AddModuleActivity twice: once to add a module to a project, and once, reopened on that
 * module, to rename it. Fields are set on the activity's view model form, saving clicks the
 * binding's action button, and the save helper waits for the activity to finish before the test
 * reads the database. The edit pass copies the first intent, adds moduleId and from, and checks
 * that the row was changed in place.
 */
package com.lanvevan.myproject.project.module.add;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.HomeFragmentBinding;

/**
 * The module form stores a module in its project, with the budget and description typed in, and
 * the same form edits it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddModuleActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    /**
     * Shared by both passes, so the add and the edit finish through the same click and wait.
     */
    private static void save(AddModuleActivity activity) throws Exception {
        // Clicks the button as a user would, so the activity's own save path runs; TestDb.binding
        // is typed to HomeFragmentBinding for this screen.
        TestDb.<HomeFragmentBinding>binding(activity).actionButton.performClick();
        // The database is read only after the activity is finishing, which the test takes as the
        // sign that the save is done.
        TestDb.await(activity::isFinishing);
    }

    @Test
    public void addsAndEditsAModule() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        Project project = TestDb.project(db, company, "Alpha", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddModuleActivity.class).putExtra("projectId", project.getProjectId());
        AddModuleActivity activity = Robolectric.buildActivity(AddModuleActivity.class, intent).setup().get();

        activity.viewModel.form.name.set("Lobby");
        // The budget is entered as text and must come back as the double 250.0.
        activity.viewModel.form.budget.set("250");
        activity.viewModel.form.description.set("Floor and walls");
        save(activity);

        Module module = db.moduleDao().list(company.getCompanyId(), project.getProjectId()).get(0);
        assertEquals("Lobby", module.getModuleName());
        assertEquals(250.0, module.getModuleBudget(), 0);
        assertEquals("Floor and walls", module.getDescription());
        // A newly added module is stored with open/close value 2.
        assertEquals(2, module.getModuleOpenClose());

        // new Intent(intent) keeps the projectId extra, while moduleId and from=true open the same
        // form on the stored module.
        AddModuleActivity editor = Robolectric.buildActivity(AddModuleActivity.class, new Intent(intent)
                .putExtra("moduleId", module.getModuleId()).putExtra("from", true)).setup().get();
        // Waits until the stored name has loaded into the form before overwriting it.
        TestDb.await(() -> "Lobby".equals(editor.viewModel.form.name.get()));
        editor.viewModel.form.name.set("Lobby and stairs");
        save(editor);
        // A count of 1 shows the edit updated the existing row by id instead of inserting a second
        // one.
        assertEquals(1, db.moduleDao().getCount());
        assertEquals("Lobby and stairs", db.moduleDao().getById(module.getModuleId()).getModuleName());
    }
}
