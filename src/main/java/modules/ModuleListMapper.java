/*
 * Switch function for the module list. It ignores whatever value arrives and returns a fresh
 * moduleDao LiveData for the stored company's id and the activity's projectId, fetching the
 * activity from the CompanyLoader on each call.
 */
package modules;

import com.lanvevan.myproject.project.module.ModuleActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;

import androidx.arch.core.util.Function;

public final class ModuleListMapper implements Function {

    public final ModuleActivity.CompanyLoader outerTask;
    public final Company company;

    public ModuleListMapper(ModuleActivity.CompanyLoader task, Company company) {
        outerTask = task;
        this.company = company;
    }

    @Override
    public Object apply(Object o) {
        ModuleActivity activity;
        activity = outerTask.getModuleActivity();
        return AppRoomDatabase.getInstance(activity).moduleDao().moduleListLiveData(
                company.getCompanyId(),
                activity.projectId);
    }
}
