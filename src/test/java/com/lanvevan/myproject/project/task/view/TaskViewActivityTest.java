/*
 * Opens TaskViewActivity on a single bug and checks its rows, a close and reopen, and a delete.
 * Each status change runs the view model's StatusUpdater directly, and the description label
 * switches from Close to Open and back. After the close, the stored open/close value is 3 and a
 * close date is set. Deletion calls TaskLoadTask.onConfirm on the same view model, and the test
 * waits for the activity to finish before expecting an empty task table.
 */
package com.lanvevan.myproject.project.task.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

import app.forms.LabelValue;
import app.taskview.TaskLoadTask;

/**
 * The task details: the task's rows, closing it (which records the close date) and reopening it,
 * and deleting it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskViewActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void showsClosesReopensAndDeletes() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        Module module = TestDb.module(db, company, TestDb.project(db, company, "Alpha", ""), "Lobby");
        Task task = TestDb.task(db, module, 9, "Crack in tile", 2024, 2, 4);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskViewActivity.class)
                .putExtra("projectId", module.getProjectId()).putExtra("moduleId", module.getModuleId())
                .putExtra("taskId", task.getTaskId()).putExtra("isBugTask", 9);
        TaskViewActivity activity = Robolectric.buildActivity(TaskViewActivity.class, intent).setup().get();

        // bug name, start date, complete date and the closing empty row
        TestDb.await(() -> activity.adapter.items.size() == 4 && activity.viewModel.module.get() != null);
        // The first row is a LabelValue whose subtitle holds the task name.
        assertEquals("Crack in tile", ((LabelValue) activity.adapter.items.get(0)).subtitle.get());

        // StatusUpdater is an inner class of the view model and is run on the test thread.
        activity.viewModel.new StatusUpdater().run();
        TestDb.await(() -> "Open".equals(activity.viewModel.description.get()));
        Task closed = db.taskDao().getById(task.getTaskId());
        // After the close the stored value is 3, the same value a closed module or project stores.
        assertEquals(3, closed.getTaskOpenClose());
        // The close also sets a close date, which is checked only for being present.
        assertNotNull(closed.getCloseDate());
        // The second run reopens the task, and the label goes back to Close.
        activity.viewModel.new StatusUpdater().run();
        TestDb.await(() -> "Close".equals(activity.viewModel.description.get()));

        // TaskLoadTask is built on the view model, and its onConfirm performs the delete here.
        new TaskLoadTask(activity.viewModel).onConfirm();
        TestDb.await(activity::isFinishing);
        assertEquals(0, db.taskDao().getCount());
    }
}
