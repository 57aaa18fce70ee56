/*
 * Opens ProjectViewActivity for a project with one module and one task, checks its rows and status
 * label, toggles the status twice, then deletes it. Each toggle runs the view model's SyncTask
 * directly, and its title flips between Close and Open; after the first run the project stores 3
 * and has a close date set. DeleteConfirmListener.onConfirm then removes the project, and the
 * project, module and task counts all reaching zero show that its children go with it.
 */
package com.lanvevan.myproject.project.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

import app.forms.LabelValue;
import app.viewmodel.DeleteConfirmListener;

/**
 * The project details: its rows, closing and reopening it, and deleting it with its modules and
 * tasks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProjectViewActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void showsClosesReopensAndDeletes() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        Project project = TestDb.project(db, company, "Alpha", "Office fit-out");
        // A module and a task are seeded under the project so the delete can be checked against
        // all three tables.
        Module module = TestDb.module(db, company, project, "Lobby");
        TestDb.task(db, module, 8, "Paint walls", 2024, 2, 4);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectViewActivity.class).putExtra("projectId", project.getProjectId());
        ProjectViewActivity activity = Robolectric.buildActivity(ProjectViewActivity.class, intent).setup().get();

        // name, start date, complete date, description and the closing empty row
        TestDb.await(() -> activity.adapter.items.size() == 5);
        // Row 0 is a LabelValue carrying the project name.
        assertEquals("Alpha", ((LabelValue) activity.adapter.items.get(0)).subtitle.get());
        // A new project shows Close, and after the first SyncTask run, which stores 3, it shows
        // Open.
        assertEquals("Close", activity.viewModel.title.get());

        activity.viewModel.new SyncTask().run();
        TestDb.await(() -> "Open".equals(activity.viewModel.title.get()));
        assertEquals(3, db.projectDao().getById(project.getProjectId()).getProjectOpenClose());
        // The close also records a close date, checked only for being present.
        assertNotNull(db.projectDao().getById(project.getProjectId()).getCloseDate());
        activity.viewModel.new SyncTask().run();
        TestDb.await(() -> "Close".equals(activity.viewModel.title.get()));

        // Calls the confirm handler directly with the screen's view model.
        new DeleteConfirmListener(activity.viewModel).onConfirm();
        TestDb.await(activity::isFinishing);
        // The module and task seeded above are gone as well, so the delete reaches every level.
        assertEquals(0, db.projectDao().getCount());
        assertEquals(0, db.moduleDao().getCount());
        assertEquals(0, db.taskDao().getCount());
    }
}
