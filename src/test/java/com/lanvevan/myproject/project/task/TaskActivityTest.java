/*
 * Opens TaskActivity for a module with one task of type 8 and one of type 9 and checks its list
 * and the two counts held by taskHelper. It then delivers an activity result carrying action 13
 * and expects the screen to be finishing.
 */
package com.lanvevan.myproject.project.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import app.task.view.TaskDetailViewModel;

/**
 * The tasks and bugs of a module are listed with the header's open counts, and the list closes
 * when its module was deleted (action 13).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void listsTasksAndClosesAfterModuleDelete() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        Module module = TestDb.module(db, company, TestDb.project(db, company, "Alpha", ""), "Lobby");
        TestDb.task(db, module, 8, "Paint walls", 2024, 2, 4);
        TestDb.task(db, module, 9, "Crack in tile", 2024, 2, 5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class)
                .putExtra("projectId", module.getProjectId()).putExtra("moduleId", module.getModuleId());
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();

        // Three items for two tasks; the size and secondBugCount are awaited together because they
        // are separate fields filled independently.
        TestDb.await(() -> activity.adapter.items.size() == 3 && activity.taskHelper.secondBugCount.get() == 1);
        assertEquals(TaskDetailViewModel.class, activity.adapter.items.get(0).getClass());
        // With one task of each kind seeded, firstBugCount also reads 1.
        assertEquals(1, (int) activity.taskHelper.firstBugCount.get());

        // onActivityResult is called directly; 124 and 0 are just the request and result codes
        // passed here, and 13 is the action ModuleViewActivityTest sees after a delete.
        activity.onActivityResult(124, 0, new Intent().putExtra("action", 13));
        // Checked right after the call with no await, so the finish has to happen synchronously
        // inside onActivityResult.
        assertTrue(activity.isFinishing());
    }
}
