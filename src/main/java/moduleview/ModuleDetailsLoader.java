package moduleview;

import androidx.lifecycle.Observer;

import com.lanvevan.myproject.project.module.view.ModuleViewActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Module;

import app.action.BackgroundExecutor;

/**
 * Runs on the UI thread: follows the shown module, so the rows are built again after an edit or an
 * open/close. Each emitted module is stored in the view model and its rows are built off the UI
 * thread.
 */
public final class ModuleDetailsLoader implements Runnable, Observer<Module> {
    public final ModuleViewActivity.ModuleLoadTask task;

    public ModuleDetailsLoader(ModuleViewActivity.ModuleLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ModuleViewActivity activity = task.getActivity();
        AppRoomDatabase.getInstance(activity).moduleDao().getByIdLiveData(activity.projectId, activity.moduleId).observe(activity, this);
    }

    @Override
    public final void onChanged(Module module) {
        task.getActivity().binding.moduleField.set(module);
        // null once the module is deleted; the screen is closing then.
        if (module != null) {
            BackgroundExecutor.executor.submit(task.new ModuleDetailsBuilder(module));
        }
    }
}
