package com.lanvevan.myproject.project.module.add;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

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

import app.databinding.HomeFragmentBinding;
import app.report.ProjectTestDb;

/**
 * The module form stores a module in its project, with the budget and description typed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddModuleActivityTest {
    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    @Test
    public void addsAModule() throws Exception {
        AppRoomDatabase db = ProjectTestDb.use();
        Company company = ProjectTestDb.company(db);
        Project project = ProjectTestDb.project(db, company, "Alpha", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddModuleActivity.class).putExtra("projectId", project.getProjectId());
        AddModuleActivity activity = Robolectric.buildActivity(AddModuleActivity.class, intent).setup().get();

        activity.viewModel.form.name.set("Lobby");
        activity.viewModel.form.startDate.set("250");
        activity.viewModel.form.endDate.set("Floor and walls");
        ViewGroup content = activity.findViewById(android.R.id.content);
        HomeFragmentBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        binding.actionButton.performClick();
        ProjectTestDb.await(activity::isFinishing);

        Module module = db.moduleDao().list(company.getCompanyId(), project.getProjectId()).get(0);
        assertEquals("Lobby", module.getModuleName());
        assertEquals(250.0, module.getModuleBudget(), 0);
        assertEquals("Floor and walls", module.getDescription());
        assertEquals(2, module.getModuleOpenClose());
    }
}
