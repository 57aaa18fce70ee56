/*
 * Adds a task and a bug through AddTaskActivity, then reopens the form on the bug to rename it.
 * The isBugTask extra carries the kind, 8 or 9, and each saved row must keep the kind its form was
 * opened with. Saving clicks the binding's icon view and waits for the activity to finish. The
 * edit pass adds taskId and from=true to a fresh form intent and checks that the row count stays
 * at 2, the name changes and the kind stays 9.
 */
package com.lanvevan.myproject.project.task.add;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Task;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.databinding.AddTaskBinding;

/**
 * The task form stores a task (8) and a bug (9) in their module, each with the kind it was opened
 * for, and the same form edits the bug.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddTaskActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    /**
     * Builds the intent every form here starts from: the kind under isBugTask plus the ids of the
     * module and its project.
     */
    private static Intent form(Module module, int type) {
        return new Intent(RuntimeEnvironment.getApplication(), AddTaskActivity.class)
                .putExtra("isBugTask", type).putExtra("projectId", module.getProjectId()).putExtra("moduleId", module.getModuleId());
    }

    private static void save(AddTaskActivity activity) throws Exception {
        // On this screen the save control is the icon view of AddTaskBinding, not an action
        // button.
        TestDb.<AddTaskBinding>binding(activity).iconView.performClick();
        TestDb.await(activity::isFinishing);
    }

    /**
     * Opens a new form, types only the name and saves, so every other field keeps whatever value
     * the form starts with.
     */
    private static void add(Module module, int type, String name) throws Exception {
        AddTaskActivity activity = Robolectric.buildActivity(AddTaskActivity.class, form(module, type)).setup().get();
        activity.viewModel.formModel.taskName.set(name);
        save(activity);
    }

    @Test
    public void addsATaskAndABugAndEditsTheBug() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        Module module = TestDb.module(db, company, TestDb.project(db, company, "Alpha", ""), "Lobby");

        add(module, 8, "Paint walls");
        add(module, 9, "Crack in tile");

        // Listed by company, project and module ids, so only rows saved into this module are
        // counted.
        List<Task> tasks = db.taskDao().list(company.getCompanyId(), module.getProjectId(), module.getModuleId());
        assertEquals(2, tasks.size());
        Task bug = null;
        for (Task task : tasks) {
            // The names tell the two rows apart: Paint walls must be kind 8, and any other name
            // kind 9.
            assertEquals(task.getTaskName().equals("Paint walls") ? 8 : 9, task.getIsBugTask());
            // Both new rows carry open/close value 2, as a new module does.
            assertEquals(2, task.getTaskOpenClose());
            // Keeps the kind 9 row for the edit pass.
            bug = task.getIsBugTask() == 9 ? task : bug;
        }

        // form(module, 9) again, so the edit form is opened as a bug as well.
        AddTaskActivity editor = Robolectric.buildActivity(AddTaskActivity.class,
                form(module, 9).putExtra("taskId", bug.getTaskId()).putExtra("from", true)).setup().get();
        // Waits until the stored name appears in the form before replacing it.
        TestDb.await(() -> "Crack in tile".equals(editor.viewModel.formModel.taskName.get()));
        editor.viewModel.formModel.taskName.set("Crack in floor tile");
        save(editor);
        // Still two rows, so the save updated the row by taskId instead of inserting one.
        assertEquals(2, db.taskDao().getCount());
        assertEquals("Crack in floor tile", db.taskDao().getById(bug.getTaskId()).getTaskName());
        // The edit keeps the kind, which still reads 9.
        assertEquals(9, db.taskDao().getById(bug.getTaskId()).getIsBugTask());
    }
}
