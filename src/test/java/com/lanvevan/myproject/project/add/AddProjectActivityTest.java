/*
 * Drives AddProjectActivity through its view model's ProjectFormState. Tests set the fields
 * directly, tap the save button through clickSave, and wait for the activity to finish before
 * reading projectDao. A projectId of -1 opens an empty form, while a stored id with from=true
 * opens the same form for editing. savePicked is shared with other tests: it builds the form with
 * no extras, feeds one picker answer into onActivityResult, saves a project named "Picked" and
 * looks it up by name.
 */
package com.lanvevan.myproject.project.add;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Project;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import databinding.AddProjectBinding;
import app.project.ui.ProjectFormState;

/**
 * The project form: an empty name is refused, a filled form is stored as an open project, and the
 * same form edits it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddProjectActivityTest {
    @After
    public void close() {
        // Drops the database singleton so each test starts from a new instance.
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void addsAndEditsAProject() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        // With projectId -1 the form starts empty, and saving inserts a new row.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddProjectActivity.class).putExtra("projectId", -1);
        AddProjectActivity activity = Robolectric.buildActivity(AddProjectActivity.class, add).setup().get();
        ProjectFormState form = activity.viewModel.formState;

        clickSave(activity);
        // Saving with no name sets the error text on the form state and stores nothing, so the
        // count stays 0.
        assertEquals("Please enter valid project name", form.nameError.get());
        assertEquals(0, db.projectDao().getCount());

        form.name.set("Alpha");
        form.budget.set("1500");
        form.description.set("Office fit-out");
        clickSave(activity);
        // Saving finishes the activity once the write is done, so waiting for isFinishing ensures
        // the row exists before it is read.
        TestDb.await(activity::isFinishing);
        Project stored = db.projectDao().list(company.getCompanyId()).get(0);
        assertEquals("Alpha", stored.getProjectName());
        // The budget text "1500" is stored as 1500.0, and a delta of 0 demands an exact match.
        assertEquals(1500.0, stored.getProjectBudget(), 0);
        assertEquals(2, stored.getProjectOpenClose());

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddProjectActivity.class)
                .putExtra("projectId", stored.getProjectId()).putExtra("from", true);
        AddProjectActivity editor = Robolectric.buildActivity(AddProjectActivity.class, edit).setup().get();
        // The edit form loads the stored project asynchronously, so the name is changed only after
        // "Alpha" has arrived.
        TestDb.await(() -> "Alpha".equals(editor.viewModel.formState.name.get()));
        editor.viewModel.formState.name.set("Alpha 2");
        clickSave(editor);
        TestDb.await(editor::isFinishing);
        // The count stays 1 and the same id now reads "Alpha 2", so editing updated the row rather
        // than inserting another.
        assertEquals(1, db.projectDao().getCount());
        assertEquals("Alpha 2", db.projectDao().getById(stored.getProjectId()).getProjectName());
    }

    /** Taps the form's save button. */
    static void clickSave(AddProjectActivity activity) {
        TestDb.<AddProjectBinding>binding(activity).actionButton.performClick();
    }

    /**
     * A new project named "Picked", saved after the form took a picker's answer (120 category,
     * 121 team member, 122 client), as stored.
     */
    public static Project savePicked(AppRoomDatabase db, int code, Intent answer) throws Exception {
        AddProjectActivity form = Robolectric.buildActivity(AddProjectActivity.class).setup().get();
        // Passes code as both the request code and the result code, for example 120 and 120,
        // together with the picker's answer intent.
        form.onActivityResult(code, code, answer);
        form.viewModel.formState.name.set("Picked");
        clickSave(form);
        TestDb.await(form::isFinishing);
        // Finds the saved project by its name among the current company's projects; if none
        // matches, the helper throws AssertionError.
        for (Project project : db.projectDao().list(db.companyDao().getCurrentCompany(2).getCompanyId())) {
            if ("Picked".equals(project.getProjectName())) {
                return project;
            }
        }
        throw new AssertionError("not stored");
    }
}
