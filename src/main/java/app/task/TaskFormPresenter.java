/*
 * Backs the task form screen. The constructor attaches horizontal adapters for images, team and
 * colours, builds a TaskFormModel and submits LoadTaskRunnable. In edit mode that runnable copies
 * a stored Task into the model and the imagePaths and teamMap maps, posting list rebuilds to the
 * UI thread; otherwise it starts a blank Task and fills the colour list. SaveTaskRunnable copies
 * everything back into mainTask, moves image files into the app's image directory, inserts or
 * updates the row and finishes the activity. Item views get the presenter as callback, so removals
 * and colour picks edit the shared maps and rebuild the lists.
 */
package app.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.BackgroundExecutor;
import app.base.ListItem;
import app.colors.ColorItem;
import app.colors.ColorItemAdapter;
import app.common.DateUtils;
import app.common.ItemListFactory;
import app.common.NumberParser;
import app.project.ui.PathRemover;
import app.project.ui.ProjectFileAdapter;
import app.project.ui.ProjectImageItem;
import app.project.ui.ProjectTeamAdapter;
import app.project.ui.StaffItem;
import app.util.FileUtils;
import app.util.UiHelper;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Presenter for the task form screen: loads an existing task in edit mode and
 * saves the task with its images, team, signature and colour.
 */
public final class TaskFormPresenter implements PathRemover, app.project.ui.TeamMemberListener,
    app.colors.SelectionListener {

    // ── Observable flags ──────────────────────────────────────────────────────
    public final ObservableBoolean editMode = new ObservableBoolean();
    /**
     * Boxed bug-task flag: set from the constructor argument, overwritten by the stored value in
     * edit mode, and written to the task on save.
     */
    public final ObservableField<Integer> isBugTask     = new ObservableField<>();
    /**
     * Null until LoadTaskRunnable runs; it then holds the loaded task in edit mode or a new Task
     * otherwise, and SaveTaskRunnable fills and stores this same object.
     */
    public  Task mainTask;

    // ── Image paths ───────────────────────────────────────────────────────────
    public Map<Integer, String> imagePaths = new HashMap<>();
    public final Activity  activity;
    public  final ProjectFileAdapter imageAdapter = new ProjectFileAdapter(new ArrayList<>());

    // ── Team ──────────────────────────────────────────────────────────────────
    public Map<Integer, String>  teamMap    = new HashMap<>();
    /**
     * Shows one StaffItem per key of teamMap, whose keys are the ids removeTeamMember receives;
     * the map values are only carried into the saved task.
     */
    public  final ProjectTeamAdapter teamAdapter = new ProjectTeamAdapter(new ArrayList<>());

    public final TaskFormModel formModel;
    public final int projectId;
    public final int moduleId;

    public final int taskId;
    // ── Color Adapter
    public  final ColorItemAdapter colorAdapter = new ColorItemAdapter(new ArrayList<>());
    public TaskFormPresenter(Activity activity, RecyclerView imageRecycler, RecyclerView teamRecycler, int is_bugTask,
                             int projectId,int moduleId,int taskId, boolean isEditMode, RecyclerView colorRecycler) {
        this.activity  = activity;
        this.projectId = projectId;
        this.moduleId  = moduleId;
        this.taskId    = taskId;

        isBugTask.set(is_bugTask);
        editMode.set(isEditMode);

        formModel = new TaskFormModel(activity,projectId,moduleId);

        imageRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        imageRecycler.setAdapter(imageAdapter);
        teamRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        teamRecycler.setAdapter(teamAdapter);
        colorRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        colorRecycler.setAdapter(colorAdapter);
        // Submitted last, after the adapters are attached, because the load posts refreshes that
        // write into those adapters.
        BackgroundExecutor.executor.submit(new TaskFormPresenter.LoadTaskRunnable());
    }

    // ── Inner Runnable: load existing task for edit mode ─────────────────────
    public final class LoadTaskRunnable implements Runnable {

        public final TaskFormPresenter getPresenter() {
            return TaskFormPresenter.this;
        }

        @Override
        public final void run() {

            // Edit mode reloads every form value from the stored row; create mode leaves the
            // model's defaults of the current date and empty fields.
            if (editMode.get()) {
                mainTask = AppRoomDatabase.getInstance(activity).taskDao().getById(taskId);
                // If no row has this id the method stops here: the model keeps its defaults, the
                // maps stay empty and the colour list is not filled, while saving later builds a
                // fresh Task.
                if (mainTask == null) return;
                isBugTask.set(mainTask.getIsBugTask());
                formModel.taskName.set(mainTask.getTaskName());
                formModel.startDay       = mainTask.getStartDateDay();
                formModel.startMonth     = mainTask.getStartDateMonth();
                formModel.startYear      = mainTask.getStartDateYear();
                formModel.startTimestamp = mainTask.getStartDateTimestamp();
                formModel.startDate.set(mainTask.getStartDate());
                formModel.endDay       = mainTask.getEndDateDay();
                formModel.endMonth     = mainTask.getEndDateMonth();
                formModel.endYear      = mainTask.getEndDateYear();
                formModel.endTimestamp = mainTask.getEndDateTimestamp();
                formModel.endDate.set(mainTask.getEndDate());
                // A null or empty team map is replaced by a new HashMap, so refreshTeam,
                // removeTeamMember and the save can use teamMap without null checks; only a
                // non-empty map triggers a UI-thread rebuild through ActionRunnable kind 0.
                teamMap = mainTask.getTaskTeamMap();
                if (teamMap != null && teamMap.size() > 0) {
                    activity.runOnUiThread(new ActionRunnable(TaskFormPresenter.this, 0));
                } else {
                    teamMap = new HashMap<>();
                }
                // The budget is held as text for binding and parsed back by NumberParser on save.
                formModel.budget.set(String.valueOf(mainTask.getTaskBudget()));
                formModel.description.set(mainTask.getDescription());
                // Same rule as the team map: null or empty becomes an empty map, otherwise the
                // image strip is rebuilt on the UI thread, where adapter notifications belong.
                imagePaths = mainTask.getImagesMap();
                if (imagePaths != null && imagePaths.size() > 0) {
                    activity.runOnUiThread(() -> refreshImages());
                } else {
                    imagePaths = new HashMap<>();
                }
                // A signature counts only if its file still exists; otherwise all three signature
                // fields are reset, so the save writes an empty path instead of a stale one.
                if (FileUtils.fileExists(mainTask.getSignaturePath())) {
                    Bitmap bitmap = BitmapFactory.decodeFile(mainTask.getSignaturePath());
                    formModel.hasSignature.set(true);
                    formModel.signatureBitmap.set(bitmap);
                    formModel.signaturePath.set(mainTask.getSignaturePath());
                } else {
                    formModel.hasSignature.set(false);
                    formModel.signatureBitmap.set(null);
                    formModel.signaturePath.set("");
                }
                // Posted last, after all model fields are set, with this runnable and kind 1 as
                // its arguments.
                activity.runOnUiThread(new app.project.ui.ActionRunnable(this, 1));
            } else {
                // Create mode starts from an empty Task and builds the colour items on the UI
                // thread, with the presenter as selection listener.
                mainTask = new Task();
                activity.runOnUiThread(() -> colorAdapter.updateItems(ItemListFactory.createColorItems(TaskFormPresenter.this)));
            }
        }
    }

    // ── Inner Runnable: save entry ────────────────────────────────────────────
    public final class SaveTaskRunnable implements Runnable {

        public final ProgressDialog progressDialog;

        public SaveTaskRunnable(ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
        }

        @Override
        public final void run() {
            // Covers a save before the load finished or after an edit-mode load found no row.
            if (mainTask == null) mainTask = new Task();

            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);

            // Without a company nothing is written: the dialog is dismissed and the screen does
            // not finish.
            if (company != null) {
                mainTask.setCompanyId(company.getCompanyId());

                mainTask.setProjectId(projectId);
                mainTask.setModuleId(moduleId);

                mainTask.setIsBugTask(isBugTask.get());
                mainTask.setTaskName(formModel.taskName.get());

                // Start date
                mainTask.setStartDateDay(formModel.startDay);
                mainTask.setStartDateMonth(formModel.startMonth);
                mainTask.setStartDateYear(formModel.startYear);
                mainTask.setStartDateTimestamp(formModel.startTimestamp);
                mainTask.setStartDate(formModel.startDate.get());
                // End date
                mainTask.setEndDateDay(formModel.endDay);
                mainTask.setEndDateMonth(formModel.endMonth);
                mainTask.setEndDateYear(formModel.endYear);
                mainTask.setEndDateTimestamp(formModel.endTimestamp);
                mainTask.setEndDate(formModel.endDate.get());

                mainTask.setTaskTeamMap(teamMap);
                mainTask.setTaskBudget(NumberParser.parse(formModel.budget.get()));
                mainTask.setDescription(formModel.description.get());

                // Images --------------------------------------------------
                Map<Integer, String> imagesMap = new HashMap<>();
                // Every stored path, including ones loaded from an existing task, is decoded,
                // written under a new name in the app image directory and its source file deleted,
                // so the saved map points only at freshly written files. The loop reads keys
                // 0..size-1, relying on imagePaths keeping that numbering.
                if (imagePaths.size() > 0) {
                    for (int i = 0; i < imagePaths.size(); i++) {
                        String date = DateUtils.formatDate(formModel.startDate.get(), "ddmmyyyy");
                        String moduleName = formModel.taskName.get();
                        // For example, task name Fix and image 0 give Fix_<date>_<millis>_image_0
                        // plus the .jpg suffix; the millisecond stamp keeps names from repeated
                        // saves apart.
                        String imageName = moduleName + "_" + date + "_" +
                                System.currentTimeMillis() + "_image_" + i;
                        String internalPath = FileUtils.getImageDirectory(activity)
                                + imageName + ".jpg";
                        String externalPath = imagePaths.get(i);
                        // An image whose file is gone at save time is dropped; the next one
                        // takes the next free key, so the keys stay 0..size-1.
                        if (FileUtils.fileExists(externalPath)) {
                            File externalFile = new File(externalPath);
                            Bitmap bitmap = BitmapFactory.decodeFile(externalFile.getPath());
                            FileUtils.saveBitmapAsPng(bitmap, internalPath);
                            imagesMap.put(imagesMap.size(), internalPath);
                            FileUtils.deleteFile(externalFile);
                            if (editMode.get()) FileUtils.deleteFile(externalFile);
                        }
                    }
                }
                mainTask.setImagesMap(imagesMap);
                // Signature --------------------------------------------------
                mainTask.setSignaturePath(formModel.signaturePath.get());
                // General --------------------------------------------------
                mainTask.setTaskOpenClose(2);
                mainTask.setInRecycleBin(5);
                mainTask.setCurrentDateTime(DateUtils.getCurrentDateTime());
                // Color --------------------------------------------------
                for (ListItem item : colorAdapter.items) {
                    // The first selected ColorItem wins; if none is selected the task keeps
                    // whatever colour values it already had.
                    if (item instanceof ColorItem) {
                        ColorItem color = (ColorItem) item;
                        if (color.selected.get()) {
                            mainTask.setColorOne(((ColorItem) item).colorHex.get());
                            mainTask.setColorType(((ColorItem) item).colorType.get());
                            break;
                        }
                    }
                }

                // editMode alone picks update or insert; afterwards the parent project and module
                // get the current date-time, then the dialog is dismissed and the activity
                // finished.
                if (editMode.get()) {
                    AppRoomDatabase.getInstance(activity).taskDao().update(mainTask);
                } else {
                    AppRoomDatabase.getInstance(activity).taskDao().insert(mainTask);
                }
                AppRoomDatabase.getInstance(activity).projectDao().updateCurrentDateTime(projectId, DateUtils.getCurrentDateTime());
                AppRoomDatabase.getInstance(activity).moduleDao().updateCurrentDateTime(moduleId, DateUtils.getCurrentDateTime());
                UiHelper.dismissOnUiThread(activity, progressDialog);
                activity.finish();
            } else {
                UiHelper.dismissOnUiThread(activity, progressDialog);
            }
        }
    }

    // ── PathRemover ───────────────────────────────────────────────────────────
    @Override
    public final void remove(String path) {
        // Acts only on a non-empty path present in the map; the loop then finds its key by
        // scanning 0..size-1.
        if (!TextUtils.isEmpty(path) && imagePaths.containsValue(path)) {
            int index = -1;
            for (int i = 0; i < imagePaths.size(); i++) {
                if (path.equals(imagePaths.get(i))) { index = i; break; }
            }
            if (index != -1) {
                // Removing a key leaves a gap, so the rest are renumbered from 0 in the map's
                // iteration order; e.g. {0:a,1:b,2:c} minus b becomes two entries keyed 0 and 1,
                // which the index loops in save and refreshImages need.
                imagePaths.remove(index);
                Map<Integer, String> reindexed = new HashMap<>();
                int position = 0;
                for (Map.Entry<Integer, String> entry : imagePaths.entrySet()) {
                    reindexed.put(position, entry.getValue());
                    position++;
                }
                this.imagePaths = reindexed;
            }
            refreshImages();
        }
    }

    public final void refreshImages() { // Rebuild the image list from the stored paths
        ArrayList<ListItem> items = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            String path = imagePaths.get(i);
            // Paths whose file is gone are skipped, so the adapter can hold fewer items than the
            // map has keys; the map itself is not pruned here.
            if (FileUtils.fileExists(path)) {
                items.add(new ProjectImageItem(activity, path, TaskFormPresenter.this));
            }
        }
        // Replaces the adapter's list and redraws everything, so callers must be on the UI thread,
        // as the load runnable ensures with runOnUiThread.
        imageAdapter.items = items;
        imageAdapter.notifyDataSetChanged();
    }

    public final void refreshTeam() { // fill the loaded data in to internal team adapter
        Set<Integer> keys = teamMap.keySet();
        ArrayList<ListItem> items = new ArrayList<>();
        if (keys.size() > 0) {
            // Only the keys are passed on; item order follows the HashMap key set, not insertion
            // order.
            for (Integer key : keys) {
                items.add(new StaffItem(activity, key, TaskFormPresenter.this));
            }
        }
        teamAdapter.items = items;
        teamAdapter.notifyDataSetChanged();
    }

    // TeamMemberListener ----
    @Override
    public final void removeTeamMember(int userId) {
        // Remove the entry whose key matches userId, then rebuild the team list.
        if (teamMap.containsKey(userId)) {
            // Scans for the matching entry and breaks right after removing it, since continuing to
            // iterate a HashMap after a structural change can throw
            // ConcurrentModificationException.
            for (Map.Entry<Integer, String> entry : teamMap.entrySet()) {
                if (userId == entry.getKey()) {
                    teamMap.remove(entry.getKey(), entry.getValue());
                    break;
                }
            }
            refreshTeam();
        }
    }

    // ── Colors color item ------------
    @Override
    public final void onSelectionChanged(int index) {
        // Rebuilds the whole colour list with only the item at index selected; the save later
        // reads that selection back from colorAdapter.items.
        ArrayList<ListItem> items = ItemListFactory.createColorItemsWithSelection(index, TaskFormPresenter.this);
        colorAdapter.updateItems(items);
    }
}
