package modules;

import com.lanvevan.myproject.project.module.ModuleActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;

import functions.Invoker;

public final class ModuleListMapper implements Invoker {

    public final ModuleActivity.CompanyLoader outerTask;
    public final Company company;

    public ModuleListMapper(ModuleActivity.CompanyLoader task, Company company) {
        outerTask = task;
        this.company = company;
    }

    /**
     * The input is ignored. Returns a fresh Room LiveData of modules for this company and the
     * activity's projectId as read at call time.
     */
    @Override
    public Object invoke(Object o) {
        ModuleActivity activity;
        activity = outerTask.outer;
        return AppRoomDatabase.getInstance(activity).moduleDao().moduleListLiveData(
                company.getCompanyId(),
                activity.projectId);
    }
}
