package com.lanvevan.myproject.project.task.add;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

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
import app.report.ProjectTestDb;

/**
 * The task form stores a task (8) and a bug (9) in their module, each with the kind it was opened
 * for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddTaskActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    private static void add(Module module, int type, String name) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTaskActivity.class)
                .putExtra("isBugTask", type).putExtra("projectId", module.getProjectId()).putExtra("moduleId", module.getModuleId());
        AddTaskActivity activity = Robolectric.buildActivity(AddTaskActivity.class, intent).setup().get();
        activity.viewModel.formModel.taskName.set(name);
        ViewGroup content = activity.findViewById(android.R.id.content);
        AddTaskBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        binding.iconView.performClick();
        ProjectTestDb.await(activity::isFinishing);
    }

    @Test
    public void addsATaskAndABug() throws Exception {
        AppRoomDatabase db = ProjectTestDb.use();
        Company company = ProjectTestDb.company(db);
        Module module = ProjectTestDb.module(db, company, ProjectTestDb.project(db, company, "Alpha", ""), "Lobby");

        add(module, 8, "Paint walls");
        add(module, 9, "Crack in tile");

        List<Task> tasks = db.taskDao().list(company.getCompanyId(), module.getProjectId(), module.getModuleId());
        assertEquals(2, tasks.size());
        for (Task task : tasks) {
            assertEquals(task.getTaskName().equals("Paint walls") ? 8 : 9, task.getIsBugTask());
            assertEquals(2, task.getTaskOpenClose());
        }
    }
}
