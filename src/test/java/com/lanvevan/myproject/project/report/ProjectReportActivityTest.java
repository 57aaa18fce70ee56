/*
 * Opens ProjectReportActivity for one module and counts the task rows it lists as the date range
 * and the search text change. Two tasks are seeded, one dated today and one in the previous year,
 * so the first load shows one, range type 5 shows both, and the query "crack" keeps only the bug.
 * Rows are counted with taskRows, which ignores any adapter item that is not a
 * TaskDetailViewModel.
 */
package com.lanvevan.myproject.project.report;

import static org.junit.Assert.assertEquals;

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

import java.util.Calendar;

import app.base.ListItem;
import app.filter.DateRange;
import app.task.view.TaskDetailViewModel;

/**
 * The report of a module lists the tasks ending in the picked range: this month at first, every
 * task for range type 5, and only the matching ones while a search text is typed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProjectReportActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    private static int taskRows(ProjectReportActivity activity) {
        int rows = 0;
        for (ListItem item : activity.adapter.items) {
            // Adds 1 only for TaskDetailViewModel items, so other rows never change the count.
            rows += item instanceof TaskDetailViewModel ? 1 : 0;
        }
        return rows;
    }

    @Test
    public void listsTheTasksOfTheRange() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        Module module = TestDb.module(db, company, TestDb.project(db, company, "Alpha", ""), "Lobby");
        Calendar today = Calendar.getInstance();
        // Dated today, so it falls inside the month the screen opens on.
        TestDb.task(db, module, 8, "Paint walls", today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // A day in the previous year lies outside this month, so this task appears only once the
        // range widens.
        TestDb.task(db, module, 9, "Crack in tile", today.get(Calendar.YEAR) - 1, 0, 15);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectReportActivity.class)
                .putExtra("projectId", module.getProjectId()).putExtra("moduleId", module.getModuleId()).putExtra("from", 8);
        ProjectReportActivity activity = Robolectric.buildActivity(ProjectReportActivity.class, intent).setup().get();

        TestDb.await(() -> taskRows(activity) == 1);

        DateRange all = new DateRange();
        all.type = 5;
        // onRangeSelected is called directly with a DateRange whose only field set is type.
        activity.onRangeSelected(all);
        TestDb.await(() -> taskRows(activity) == 2);

        // Lowercase "crack" still matches "Crack in tile", as the name check below confirms, so
        // the search ignores case.
        activity.reportController.query.set("crack");
        TestDb.await(() -> taskRows(activity) == 1);
        // The only task row sits at index 1, so one item that is not a task row comes before it.
        assertEquals("Crack in tile", ((TaskDetailViewModel) activity.adapter.items.get(1)).task.get().getTaskName());
    }
}
