/*
 * LiveData switch function that ignores its input list and returns Room's LiveData of tasks for
 * the given company and the activity's project and module ids. Each apply() call queries again and
 * returns a new LiveData. The ids are read from the activity at call time, so the result depends
 * only on the company and those ids.
 */
package app.task.view;

import androidx.lifecycle.LiveData;

import com.lanvevan.myproject.project.task.TaskActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Task;

import java.util.List;

import androidx.arch.core.util.Function;

public final class TaskLiveDataLoader implements Function<List<Task>, LiveData<List<Task>>> {
    public final Company company;
    public final TaskActivity.CompanyLoader outer;

    public TaskLiveDataLoader(TaskActivity.CompanyLoader outer, Company company) {
        this.outer = outer;
        this.company = company;
    }

    @Override
    public LiveData<List<Task>> apply(List<Task> input) {
        return AppRoomDatabase.getInstance(this.outer.activity).taskDao().taskListLiveData(
                this.company.getCompanyId(), this.outer.activity.projectId, this.outer.activity.moduleId);
    }
}
