/*
 * Rewires the activity's module list. It clears the empty flag, removes the activity's observers
 * from the current modules LiveData, wraps that LiveData in a switchMap through ModuleListMapper,
 * stores the result back in activity.modules and observes it with a ModuleListObserver.
 */
package modules;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.lanvevan.myproject.project.module.ModuleActivity;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;

import java.util.List;

public final class ModuleRefreshRunnable implements Runnable {

    public final ModuleActivity.CompanyLoader outerTask;
    public final Company company;

    public ModuleRefreshRunnable(ModuleActivity.CompanyLoader outerTask, Company company) {
        this.outerTask = outerTask;
        this.company = company;
    }

    /**
     * LiveData's removeObservers and observe must be called on the main thread, so this runnable
     * has to run there. Each run stacks a new switchMap on the previous chain rather than starting
     * from a fresh source.
     */
    @Override
    public void run() {
        ModuleActivity.CompanyLoader outerTask = this.outerTask;
        ModuleActivity activity = outerTask.getModuleActivity();
        activity.viewModel.emptyItem.isEmpty.set(false);
        LiveData<List<Module>> previousLiveData = activity.modules;
        previousLiveData.removeObservers(activity);
        LiveData<List<Module>> mappedLiveData = Transformations.switchMap(
                previousLiveData,
                new ModuleListMapper(outerTask, company)
        );
        activity.modules = mappedLiveData;

        Observer<List<Module>> observer = new ModuleListObserver(outerTask);
        mappedLiveData.observe(activity, observer);
    }
}
