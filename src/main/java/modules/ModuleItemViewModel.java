/*
 * Backs one module row in the module list. The constructor stores the module and submits
 * ModuleLoadTask, which loads the project, computes a day count and its label, then submits
 * ImageLoadTask and TaskCountTask. Results reach the UI through the ObservableFields, which are
 * written from tasks on BackgroundExecutor.executor. The two follow-up tasks read project and
 * module from those fields, so they are submitted only after ModuleLoadTask has set project, and
 * they may run in either order.
 */
package modules;

import android.app.Activity;
import android.content.res.Resources;

import androidx.databinding.ObservableField;

import app.action.BackgroundExecutor;
import app.base.ListItem;
import app.common.DateUtils;
import app.report.PhotoItemViewModel;
import app.report.ProjectDetailViewTypes;
import app.report.ProjectImageViewModel;
import app.util.FileUtils;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.module.ModuleActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ModuleItemViewModel implements ListItem {

    public final Activity activity;
    public final int moduleId;

    public final ObservableField<Project> project = new ObservableField<>();
    public final ObservableField<Module> module = new ObservableField<>();
    public final ObservableField<Integer> daysRemaining = new ObservableField<>(0);
    public final ObservableField<String> daysLabel = new ObservableField<>("Days");
    public final ObservableField<ProjectDetailViewTypes> imageGallery = new ObservableField<>();
    public final ObservableField<String> taskCountText = new ObservableField<>();
    public final ObservableField<String> bugCountText = new ObservableField<>();

    /**
     * The id passed as projectId is kept in moduleId and is the key for the project lookup in
     * ModuleLoadTask. The load starts at once, so the fields may still be empty when the row is
     * first bound.
     */
    public ModuleItemViewModel(ModuleActivity activity, int projectId, Module module) {
        this.activity = activity;
        this.moduleId = projectId;
        this.module.set(module);
        ModuleLoadTask task = new ModuleLoadTask();
        BackgroundExecutor.executor.submit(task);
    }

    public final class ModuleLoadTask implements Runnable {

        public ModuleLoadTask() {
        }

        @Override
        public void run() {

            ModuleItemViewModel vm = ModuleItemViewModel.this;

            Project project = AppRoomDatabase.getInstance(vm.activity).projectDao().getById(vm.moduleId);

            if (project != null) {
                vm.project.set(project);
            }

            Module module = vm.module.get();

            if (module != null) {

                int value;
                String text;

                // A moduleOpenClose of 2 counts from today to the end date under the
                // remaining_days label. Any other value counts from the start date to the close
                // date under the closing_days label.
                int moduleOpenClose = module.getModuleOpenClose();
                if(moduleOpenClose != 2) {
                    value = DateUtils.daysBetween(module.getStartDate(),module.getCloseDate());
                    Resources resources = vm.activity.getResources();
                    text = resources.getString(R.string.closing_days);
                } else {
                    String currentDate = DateUtils.getCurrentDate();
                    value = DateUtils.daysBetween(currentDate,module.getEndDate());
                    Resources resources = vm.activity.getResources();
                    text = resources.getString(R.string.remaining_days);
                }

                vm.daysRemaining.set(value);
                vm.daysLabel.set(text);

                // These tasks are submitted only when a module is present. If the project lookup
                // failed, TaskCountTask still runs but leaves both count texts unset.
                ImageLoadTask task0 = new ImageLoadTask();
                ExecutorService executor = BackgroundExecutor.executor;
                executor.submit(task0);
                TaskCountTask task1 = new TaskCountTask();
                executor.submit(task1);

            }
        }


        /**
         * Fills taskCountText and bugCountText from two count queries for this project and module.
         * The queries differ only in their third argument: 8 for the task text and 9 for the bug
         * text. For example, counts of 3 and 1 give "3 Task" and "1 Bug".
         */
        public final class TaskCountTask implements Runnable {
            @Override
            public void run() {

                Project project = getViewModel().project.get();
                Module module = getViewModel().module.get();

                if (project != null && module != null) {
                    AppRoomDatabase db = AppRoomDatabase.getInstance(getViewModel().activity);

                    int i = 8;

                    int count = db.taskDao().getCount(project.getProjectId(), module.getModuleId(),i);
                    getViewModel().taskCountText.set(count + " Task");

                    int bugCount = db.taskDao().getCount(project.getProjectId(), module.getModuleId(),9);
                    getViewModel().bugCountText.set(bugCount + " Bug");

                }
            }
        }



        /**
         * Builds the gallery list with the photos first, then the signature image if its file
         * exists. When a module is present it publishes a ProjectDetailViewTypes even if the list
         * is empty.
         */
        public final class ImageLoadTask implements Runnable {
            @Override
            public void run() {
                Module module = getViewModel().module.get();

                if (module != null) {

                    ArrayList<ListItem> items = new ArrayList<ListItem>();
                    Map<Integer, String> viewMap = module.getImagesMap();
                    ModuleItemViewModel viewModel = getViewModel();

                    if (viewMap != null && viewMap.size() > 0) {

                        // Keys are read as 0 to size-1, so photos appear in key order. This
                        // assumes the map is keyed consecutively from 0; for example, keys 0, 1
                        // and 2 give three photos in that order.
                        for (int i = 0; i < viewMap.size(); ++i) {

                            String s = viewMap.get(i);
                            Activity activity = viewModel.activity;
                            PhotoItemViewModel photoItemViewModel = new PhotoItemViewModel(activity, s);
                            items.add(photoItemViewModel);
                        }
                    }

                    String path = module.getSignaturePath();

                    if (FileUtils.fileExists(path)) {

                        ProjectImageViewModel signatureViewModel = new ProjectImageViewModel(viewModel.activity, module.getSignaturePath());
                        items.add(signatureViewModel);
                    }

                    ProjectDetailViewTypes viewTypes = new ProjectDetailViewTypes(items);
                    viewModel.imageGallery.set(viewTypes);
                }
            }
        }

        /**
         * Returns the enclosing ModuleItemViewModel. The nested tasks are inner classes of
         * ModuleLoadTask, so they reach the view model through this method.
         */
        final ModuleItemViewModel getViewModel() {
            return ModuleItemViewModel.this;
        }
    }
}
