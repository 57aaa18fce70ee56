/*
 * Receives each new module list from the mapped LiveData and passes it to the CompanyLoader as a
 * ModuleListPoster. The poster is submitted to BackgroundExecutor.executor, so its work runs on
 * that executor rather than inside onChanged.
 */
package modules;

import androidx.lifecycle.Observer;

import app.action.BackgroundExecutor;

import com.lanvevan.myproject.project.module.ModuleActivity;
import com.lanvevan.myproject.room.entity.Module;

import java.util.List;

public final class ModuleListObserver implements Observer<List<Module>> {

    public final ModuleActivity.CompanyLoader outerTask;

    @Override
    public void onChanged(List<Module> list) {
        ModuleActivity.CompanyLoader.ModuleListPoster poster = outerTask.new ModuleListPoster(list);
        BackgroundExecutor.executor.submit(poster);
    }

    public ModuleListObserver(ModuleActivity.CompanyLoader task) {
        outerTask = task;
    }
}
