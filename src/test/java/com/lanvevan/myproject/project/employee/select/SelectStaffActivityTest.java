/*
 * Opens the staff picker with one staff member, taps the first row and checks the returned result.
 * It then hands that result to the project helper to confirm that the project team stores the
 * member.
 */
package com.lanvevan.myproject.project.employee.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.staff.StaffTeamCounter;

import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.project.add.AddProjectActivityTest;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.myproject.room.entity.Staff;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * Picking a team member for a project returns the staff member under result 121, and the project
 * form stores it in the project's team.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectStaffActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void tapReturnsTheStaff() throws Exception {
        AppRoomDatabase db = TestDb.use();
        Company company = TestDb.company(db);
        Staff asha = TestDb.staff(db, company, "Asha", "2,2,2,2,2,2,1", 2);
        // The extras open the picker outside any project, with -1 ids, in the mode where a row tap
        // returns the staff member.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectStaffActivity.class)
                .putExtra("projectId", -1).putExtra("moduleId", -1).putExtra("isItemClick", true).putExtra("from", 6);
        // visible() attaches the window so the list can be laid out and clicked.
        SelectStaffActivity activity = Robolectric.buildActivity(SelectStaffActivity.class, intent).setup().visible().get();

        // Two items, with the first showing "0 Project", mean the member's project count has
        // loaded.
        TestDb.await(() -> activity.adapter.items.size() == 2
                && "0 Project".equals(((StaffTeamCounter) activity.adapter.items.get(0)).summary.get()));
        // A manual measure and a 1080×1920 layout give the list a size, so child 0 exists before
        // it is clicked.
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 1920);
        activity.binding.recyclerView.getChildAt(0).performClick();

        // Result code 121 carries the picked member's id and name.
        assertEquals(121, shadowOf(activity).getResultCode());
        assertEquals(asha.getStaffId(), shadowOf(activity).getResultIntent().getIntExtra("staffId", -1));
        assertEquals("Asha", shadowOf(activity).getResultIntent().getStringExtra("staffName"));
        Project project = AddProjectActivityTest.savePicked(db, 121, shadowOf(activity).getResultIntent());
        // The team is a map from staff id to name, holding just the picked member.
        assertEquals(Collections.singletonMap(asha.getStaffId(), "Asha"), project.getProjectTeamMap());
    }
}
