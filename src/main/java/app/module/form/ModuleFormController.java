/*
 * Drives a create-or-edit form for a module that belongs to a project. The constructor attaches
 * three horizontal lists (images, team, colors) and submits LoadModuleTask to a background
 * executor. In edit mode that task copies a stored Module into the shared ProjectFormState fields
 * and into the imagePaths and teamMap maps, and posts list refreshes to the UI thread.
 * SaveModuleTask, given a progress dialog, reads those same fields back, copies picked images into
 * app storage, then updates or inserts the module through Room, stamps the project and finishes
 * the activity. Image and team removal callbacks edit the maps and redraw the lists.
 */
package app.module.form;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateUtils;
import app.common.ItemListFactory;
import app.common.NumberParser;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Module;

import app.project.ui.PathRemover;
import app.project.ui.ProjectFileAdapter;
import app.project.ui.ProjectImageItem;
import app.project.ui.ProjectTeamAdapter;
import app.project.ui.StaffItem;
import app.project.ui.TeamMemberListener;

import app.util.FileUtils;
import app.util.UiHelper;

import app.colors.ColorItem;
import app.colors.ColorItemAdapter;
import app.colors.SelectionListener;

import app.base.ListItem;

import app.action.BackgroundExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The three interfaces route item callbacks back here: remove for image paths, removeTeamMember
 * for staff and onSelectionChanged for colors.
 */
public final class ModuleFormController implements PathRemover, TeamMemberListener, SelectionListener {

    public final Activity activity;
    public final ProjectFormState form;
    /**
     * Stays null until LoadModuleTask assigns it, and stays null if an edit-mode lookup finds
     * nothing.
     */
    public Module module;
    public final ObservableBoolean isEditMode = new ObservableBoolean();
    public final int projectId;
    public final int moduleId;
    /**
     * Keys are expected to run 0..size-1, because refreshImages, remove and the save loop read
     * get(i) for i below size. For keys {0, 2}, size is 2, so key 2 is never read and get(1)
     * returns null.
     */
    public Map<Integer, String> imagePaths = new HashMap<>();
    public final ProjectFileAdapter imageAdapter = new ProjectFileAdapter(new ArrayList<>());
    /**
     * Keys are staff ids. Only the keys drive the team list; values matter only when an entry is
     * removed.
     */
    public Map<Integer, String> teamMap = new HashMap<>();
    public final ProjectTeamAdapter teamAdapter = new ProjectTeamAdapter(new ArrayList<>());
    public final ColorItemAdapter colorAdapter = new ColorItemAdapter(new ArrayList<>());

    /**
     * The adapters are attached before the load is submitted, so the refreshes it posts find them
     * in place. Loading is asynchronous, so the form is still empty when the constructor returns.
     */
    public ModuleFormController(Activity activity, RecyclerView imageRecycler,
                        RecyclerView teamRecycler, int projectId, int moduleId,  boolean isEdit, RecyclerView colorRecyclerView) {
        this.activity = activity;
        this.projectId = projectId;
        this.moduleId = moduleId;
        isEditMode.set(isEdit);
        form = new ProjectFormState(this.activity, projectId);

        imageRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        imageRecycler.setAdapter(imageAdapter);

        teamRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        teamRecycler.setAdapter(teamAdapter);

        colorRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL,false));
        colorRecyclerView.setAdapter(colorAdapter);


        // The task reads isEditMode, which is set above before submission.
        LoadModuleTask loadProjectTask = new LoadModuleTask();
        BackgroundExecutor.executor.submit(loadProjectTask);
    }

    public final class LoadModuleTask implements Runnable {

        @Override
        public void run() {
            if (isEditMode.get()) {
                module = AppRoomDatabase.getInstance(activity).moduleDao().getById(moduleId);
                // When no module exists, this returns before any UI refresh, so the color list is
                // never filled and the form keeps its defaults.
                if (module == null) return;

                form.name.set(module.getModuleName());

                form.startDay   = module.getStartDateDay();
                form.startMonth = module.getStartDateMonth();
                form.startYear  = module.getStartDateYear();
                form.startMillis= module.getStartDateTimestamp();
                form.startDateText.set(module.getStartDate());

                form.endDay     = module.getEndDateDay();
                form.endMonth   = module.getEndDateMonth();
                form.endYear    = module.getEndDateYear();
                form.endMillis  = module.getEndDateTimestamp();
                form.endDateText.set(module.getEndDate());

                // A null or empty map is replaced with a fresh HashMap so that later keySet,
                // containsKey and size calls have an object to work on.
                teamMap = module.getModuleTeamMap();
                if (teamMap != null && teamMap.size() > 0) {
                    // Refreshes are posted to the UI thread because they change adapters bound to
                    // views.
                    activity.runOnUiThread(() -> refreshTeam());
                } else {
                    teamMap = new HashMap<>();
                }

                // Budget goes into form.budget and the description into form.description.
                // SaveModuleTask reads them back from the same fields, so the two must stay
                // paired.
                form.budget.set(String.valueOf(module.getModuleBudget()));
                form.description.set(module.getDescription());

                imagePaths = module.getImagesMap();
                if (imagePaths != null && imagePaths.size() > 0) {
                    activity.runOnUiThread(() -> refreshImages());
                } else {
                    imagePaths = new HashMap<>();
                }
                // When the signature file is missing, the path is cleared to "", and
                // SaveModuleTask then writes that empty path back to the module.
                if (FileUtils.fileExists(module.getSignaturePath())) {
                    Bitmap bitmap = BitmapFactory.decodeFile(module.getSignaturePath());
                    form.hasImage.set(true);
                    form.imageBitmap.set(bitmap);
                    form.imagePath.set(module.getSignaturePath());
                } else {
                    form.hasImage.set(false);
                    form.imageBitmap.set(null);
                    form.imagePath.set("");
                }

                // Color selection is restored from the stored type. New modules pass -1 instead.
                activity.runOnUiThread(() -> {
                    onSelectionChanged(module.getColorType());
                });

            }
            else {
                module = new Module();
                activity.runOnUiThread(() -> {
                    onSelectionChanged(-1);
                });
            }
        }
    }

    /**
     * Rebuilds the whole color list with the given position selected. It passes this as the
     * listener, so a click on an item comes back here.
     */
    @Override
    public void onSelectionChanged(int position) {
        ArrayList<ListItem> items = ItemListFactory.createColorItemsWithSelection(position, this);
        colorAdapter.updateItems(items);
    }

    /**
     * Builds a fresh list on every call. Paths whose files no longer exist are left out of the
     * list but stay in imagePaths.
     */
    public void refreshImages() {
        ArrayList<ListItem> imageItems = new ArrayList<>();

        for (int i = 0; i < imagePaths.size(); i++) {
            String path = imagePaths.get(i);
            if (FileUtils.fileExists(path)) {
                imageItems.add(new ProjectImageItem(activity, path, this));
            }
        }

        // The list field is swapped directly, so notifyDataSetChanged is what makes the adapter
        // redraw.
        imageAdapter.items = imageItems;
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Adds one StaffItem per key, in HashMap iteration order.
     */
    public void refreshTeam() {
        Set<Integer> staffKeys = teamMap.keySet();

        ArrayList<ListItem> imageItems = new ArrayList<>();

        if (staffKeys.size() > 0) {
            for (Integer key : staffKeys) {
                int id = key;
                imageItems.add(new StaffItem(activity, id, this));
            }
        }

        teamAdapter.items = imageItems;
        teamAdapter.notifyDataSetChanged();
    }

    /**
     * Runs off the UI thread. The dialog is dismissed through UiHelper, which posts to the UI
     * thread.
     */
    public final class SaveModuleTask implements Runnable {
        public final ProgressDialog progressDialog;

        public SaveModuleTask(ProgressDialog dialog) {
            progressDialog = dialog;
        }

        @Override
        public void run() {
            // Covers a save that starts before loading has assigned a module.
            if (module == null) {
                module = new Module();
            }

            // Without a company, this returns before anything is written. The dialog is
            // dismissed and the activity is left open.
            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (company != null) {
                module.setCompanyId(company.getCompanyId());
            } else {
                UiHelper.dismissOnUiThread(activity, progressDialog);
                return;
            }

            // The project id always comes from this controller, not from the loaded module.
            module.setProjectId(projectId);

            module.setModuleName(form.name.get());

            module.setStartDateDay(form.startDay);
            module.setStartDateMonth(form.startMonth);
            module.setStartDateYear(form.startYear);
            module.setStartDateTimestamp(form.startMillis);
            module.setStartDate(form.startDateText.get());

            module.setEndDateDay(form.endDay);
            module.setEndDateMonth(form.endMonth);
            module.setEndDateYear(form.endYear);
            module.setEndDateTimestamp(form.endMillis);
            module.setEndDate(form.endDateText.get());

            module.setModuleTeamMap(teamMap);
            module.setModuleBudget(NumberParser.parse(form.budget.get()));
            module.setDescription(form.description.get());

            // Keys are assigned from imagesMap.size(), so they stay contiguous even when sources
            // are skipped. For three paths with the middle file missing, the map becomes {0:
            // first, 1: third}.
            Map<Integer, String> imagesMap = new HashMap<>();
            if (imagePaths.size() > 0) {
                for (int i = 0; i < imagePaths.size(); i++) {
                    // The file name joins the module name, the formatted start date, the current
                    // millis and the index, e.g. name "A" with i=1 gives
                    // A_<date>_<millis>_image_1.
                    String date = DateUtils.formatDate(form.startDateText.get(), "ddmmyyyy");
                    String storedFileName = form.name.get() + "_" + date + "_" + System.currentTimeMillis() + "_image_" + i;

                    // No separator is inserted, so the directory string must end with one for the
                    // file to land inside it.
                    String storedFilePath = FileUtils.getImageDirectory(activity) + storedFileName + ".jpg";

                    String originalFilePath = imagePaths.get(i);
                    // Sources that no longer exist are dropped from the saved map.
                    if (FileUtils.fileExists(originalFilePath)) {
                        File file = new File(originalFilePath);

                        // Copy the picked image into app storage, then drop the original
                        Bitmap originalImage = BitmapFactory.decodeFile(file.getPath());
                        FileUtils.saveBitmapAsPng(originalImage, storedFilePath);
                        imagesMap.put(imagesMap.size(), storedFilePath);
                        // In edit mode the loaded paths are already stored copies, so each save
                        // re-copies them under new names and deletes the previous files.
                        FileUtils.deleteFile(file);
                        if (isEditMode.get()) {
                            FileUtils.deleteFile(file);
                        }
                    }
                }
            }
            module.setImagesMap(imagesMap);
            module.setSignaturePath(form.imagePath.get());

            module.setModuleOpenClose(2);

            module.setInRecycleBin(5);

            module.setCurrentDateTime(DateUtils.getCurrentDateTime());

            // The first selected color wins. If none is selected, the module keeps its previous
            // color fields, or the defaults of a new Module.
            for (ListItem item : colorAdapter.items) {
                if (item instanceof ColorItem) {
                    ColorItem colorItem = (ColorItem) item;
                    if (colorItem.selected.get()) {
                        module.setColorOne(colorItem.colorHex.get());
                        module.setColorType(colorItem.colorType.get());
                        break;
                    }
                }
            }

            // The edit flag alone decides between update and insert.
            if (isEditMode.get()) {
                AppRoomDatabase.getInstance(activity).moduleDao().update(module);
            } else {
                AppRoomDatabase.getInstance(activity).moduleDao().insert(module);
            }

            // The parent project's timestamp is refreshed after every successful save.
            AppRoomDatabase.getInstance(activity).projectDao().updateCurrentDateTime(projectId, DateUtils.getCurrentDateTime());
            UiHelper.dismissOnUiThread(activity, progressDialog);
            activity.finish();
        }

    }

    /**
     * Returns silently for an empty or unknown path. If the path sits under a key at or above
     * size, the scan misses it, nothing is removed, and only the refresh runs.
     */
    @Override
    public void remove(String inputPath) {
        if (TextUtils.isEmpty(inputPath)) return;
        if (!imagePaths.containsValue(inputPath)) return;

        int index = -1;

        for (int i = 0; i < imagePaths.size(); i++) {
            if (inputPath.equals(imagePaths.get(i))) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            // Example: with {0:a, 1:b, 2:c}, removing b leaves {0:a, 2:c}, and the loop below
            // renumbers it in iteration order to {0, 1}.
            imagePaths.remove(index);
            // Re-number the remaining paths so the keys run from 0 again
            Map<Integer, String> tempMap = new HashMap<>();
            index = 0;
            for (Map.Entry<Integer, String> entry : imagePaths.entrySet()) {
                tempMap.put(index, entry.getValue());
                index = index + 1;
            }
            imagePaths = tempMap;
        }

        // The refresh runs even when nothing was removed.
        refreshImages();
    }

    @Override
    public void removeTeamMember(int staffKey) {
        if (teamMap.containsKey(staffKey)) {
            // The loop breaks right after removing, so iteration never continues over the changed
            // map.
            for (Map.Entry<Integer, String> entry : teamMap.entrySet()) {
                int key = entry.getKey();
                String value = entry.getValue();
                if (staffKey == key) {
                    teamMap.remove(key, value);
                    break;
                }
            }
            // The team list is redrawn only when the key was present.
            refreshTeam();
        }
    }
}
