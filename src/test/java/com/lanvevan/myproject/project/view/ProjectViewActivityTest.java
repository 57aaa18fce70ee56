package com.lanvevan.myproject.project.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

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
import app.report.ProjectTestDb;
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
        AppRoomDatabase db = ProjectTestDb.use();
        Company company = ProjectTestDb.company(db);
        Project project = ProjectTestDb.project(db, company, "Alpha", "Office fit-out");
        Module module = ProjectTestDb.module(db, company, project, "Lobby");
        ProjectTestDb.task(db, module, 8, "Paint walls", 2024, 2, 4);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectViewActivity.class).putExtra("projectId", project.getProjectId());
        ProjectViewActivity activity = Robolectric.buildActivity(ProjectViewActivity.class, intent).setup().get();

        // name, start date, complete date, description and the closing empty row
        ProjectTestDb.await(() -> activity.adapter.items.size() == 5);
        assertEquals("Alpha", ((LabelValue) activity.adapter.items.get(0)).subtitle.get());
        assertEquals("Close", activity.viewModel.title.get());

        activity.viewModel.new SyncTask().run();
        ProjectTestDb.await(() -> "Open".equals(activity.viewModel.title.get()));
        assertEquals(3, db.projectDao().getById(project.getProjectId()).getProjectOpenClose());
        assertNotNull(db.projectDao().getById(project.getProjectId()).getCloseDate());
        activity.viewModel.new SyncTask().run();
        ProjectTestDb.await(() -> "Close".equals(activity.viewModel.title.get()));

        new DeleteConfirmListener(activity.viewModel).onConfirm();
        ProjectTestDb.await(activity::isFinishing);
        assertEquals(0, db.projectDao().getCount());
        assertEquals(0, db.moduleDao().getCount());
        assertEquals(0, db.taskDao().getCount());
    }
}
