/*
 * Opens ModuleViewActivity for a module holding one bug, then toggles the module's status twice
 * and deletes it. Each toggle runs the binding's SyncTask directly, and the nameField label flips
 * between Close and Open, with the stored open/close value checked after the first run. Deletion
 * calls ModuleDeleteCallback.onConfirm on the same binding, after which the activity finishes with
 * a result intent and both the module and task tables are empty.
 */
package com.lanvevan.myproject.project.module.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.moduledetail.ModuleDeleteCallback;

/**
 * The module details: closing and reopening the module, and deleting it with its tasks, which
 * answers with action 13 so the task list closes too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleViewActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void closesReopensAndDeletes() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        Module module = TestDb.module(db, company, TestDb.project(db, company, "Alpha", ""), "Lobby");
        TestDb.task(db, module, 9, "Crack in tile", 2024, 2, 4);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModuleViewActivity.class)
                .putExtra("projectId", module.getProjectId()).putExtra("moduleId", module.getModuleId());
        ModuleViewActivity activity = Robolectric.buildActivity(ModuleViewActivity.class, intent).setup().get();

        // Waits for both the status label and the project field before toggling, so the first
        // SyncTask starts from a loaded module.
        TestDb.await(() -> "Close".equals(activity.binding.nameField.get()) && activity.binding.projectField.get() != null);
        // name, start date, complete date and the closing empty row
        TestDb.await(() -> activity.adapter.items.size() == 4);
        // SyncTask is an inner class of the binding and is run here on the test thread; each run
        // reverses the current status.
        activity.binding.new SyncTask().run();
        TestDb.await(() -> "Open".equals(activity.binding.nameField.get()));
        // After the first run the stored value is 3, against the 2 a newly added module gets.
        assertEquals(3, db.moduleDao().getById(module.getModuleId()).getModuleOpenClose());
        activity.binding.new SyncTask().run();
        TestDb.await(() -> "Close".equals(activity.binding.nameField.get()));

        // Calls the confirm handler directly with the screen's binding.
        new ModuleDeleteCallback(activity.binding).onConfirm();
        TestDb.await(activity::isFinishing);
        // The action extra must be 13, the value TaskActivityTest feeds back to close the task
        // list; -1 is only the default when the extra is absent.
        assertEquals(13, shadowOf(activity).getResultIntent().getIntExtra("action", -1));
        assertEquals(0, db.moduleDao().getCount());
        // The seeded bug is gone as well, so the delete removes the module's tasks with it.
        assertEquals(0, db.taskDao().getCount());
    }
}
