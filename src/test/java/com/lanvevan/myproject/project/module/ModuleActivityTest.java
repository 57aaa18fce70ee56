/*
 * Opens ModuleActivity through Robolectric for a project seeded with two modules and checks the
 * list and the header counts. One module holds one task of type 8 and one of type 9, and the test
 * waits until the adapter holds three items and the bug count reaches 1 before checking the first
 * item's class and the task count.
 */
package com.lanvevan.myproject.project.module;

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

import modules.ModuleItemViewModel;

/**
 * The modules of a project are listed, and the header counts the project's open tasks and bugs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void listsModulesAndCounts() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        Project project = TestDb.project(db, company, "Alpha", "");
        Module lobby = TestDb.module(db, company, project, "Lobby");
        TestDb.module(db, company, project, "Yard");
        TestDb.task(db, lobby, 8, "Paint walls", 2024, 2, 4);
        TestDb.task(db, lobby, 9, "Crack in tile", 2024, 2, 4);
        // The project to show reaches the activity only through the projectId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModuleActivity.class).putExtra("projectId", project.getProjectId());
        ModuleActivity activity = Robolectric.buildActivity(ModuleActivity.class, intent).setup().get();

        // Both conditions are awaited together because the list and the counts are separate
        // fields, and one can be filled before the other.
        TestDb.await(() -> activity.moduleAdapter.items.size() == 3 && activity.modulesUpdater.openBugCount.get() == 1);
        assertEquals(ModuleItemViewModel.class, activity.moduleAdapter.items.get(0).getClass());
        // The single type 8 task gives an open task count of 1, alongside the single type 9 bug
        // awaited above.
        assertEquals(1, (int) activity.modulesUpdater.openTaskCount.get());
    }
}
