/*
 * Drives the add and edit project screen: it loads a project into ProjectFormState and three
 * horizontal lists, lets the user drop images and team members, and saves the form back.
 * ProjectLoadTask runs on BackgroundExecutor from the constructor, reads the database, and posts
 * list rebuilds to the UI thread with runOnUiThread. imagePaths and teamMap are shared state:
 * image keys run from 0 to size minus one, which refreshImages, remove and the save loop all index
 * by, while team keys are staff ids. ProjectSaveTask copies the form, team, images and selected
 * colour into the Project, then updates the row in edit mode or inserts a new one otherwise.
 */
package app.project.ui;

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
import app.colors.SelectionListener;
import app.common.DateUtils;
import app.common.ItemListFactory;
import app.common.NumberParser;
import app.util.FileUtils;
import app.util.UiHelper;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Project;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * It acts as PathRemover for its image items, TeamMemberListener for its staff items and
 * SelectionListener for the colour items, so one instance receives every removal and colour pick
 * from the three lists.
 */
public final class ProjectPresenter implements PathRemover, TeamMemberListener, SelectionListener {
    public final Activity activity;
    /**
     * Maps image index to file path; keys must stay contiguous from 0 because lookups walk from 0
     * to size minus one.
     */
    public Map<Integer, String> imagePaths;
    public final ProjectFileAdapter imageAdapter;
    public final ObservableBoolean editMode;
    /**
     * Null until ProjectLoadTask sets it, and it stays null in edit mode when no row has
     * projectId; ProjectSaveTask then starts a new Project.
     */
    public Project project;
    public final int projectId;
    /**
     * Maps staff id to a string value; only the keys are read when the team list is rebuilt.
     */
    public Map<Integer, String> teamMap;
    public final ProjectTeamAdapter teamAdapter;
    public final ProjectFormState formState;
    public final ColorItemAdapter colorAdapter;

    public ProjectPresenter(Activity activity, RecyclerView imageList, RecyclerView teamList, int projectId, boolean isEdit, RecyclerView colorList) {
        ObservableBoolean observableBoolean = new ObservableBoolean();
        this.editMode = observableBoolean;
        this.imagePaths = new HashMap();
        this.imageAdapter = new ProjectFileAdapter(new ArrayList());
        this.teamMap = new HashMap();
        this.teamAdapter = new ProjectTeamAdapter(new ArrayList());
        this.colorAdapter = new ColorItemAdapter(new ArrayList());
        this.activity = activity;
        this.projectId = projectId;
        // Set before ProjectLoadTask is submitted at the end of the constructor, since that task
        // chooses between loading and creating by this flag.
        observableBoolean.set(isEdit);
        this.formState = new ProjectFormState(activity);
        imageList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        imageList.setAdapter(this.imageAdapter);
        teamList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        teamList.setAdapter(this.teamAdapter);
        colorList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        colorList.setAdapter(this.colorAdapter);
        // Submitted last, so every adapter and the form state exist when the task, running off the
        // UI thread, starts filling them.
        BackgroundExecutor.executor.submit(new ProjectLoadTask());
    }

    @Override
    public final void onSelectionChanged(int colorType) {
        // Replaces the colour items with a fresh list built for colorType, passing this presenter
        // along.
        this.colorAdapter.updateItems(ItemListFactory.createColorItemsWithSelection(colorType, this));
    }

    /**
     * Rebuilds the image list from scratch, with one ProjectImageItem per index whose file still
     * exists, so a file deleted on disk drops out of the view while its path stays in imagePaths.
     */
    public final void refreshImages() {
        ArrayList arrayList = new ArrayList();
        // Only keys 0 to size minus one are looked up; with keys {0, 2}, only key 0 would be read,
        // which is why remove renumbers.
        for (int i = 0; i < this.imagePaths.size(); i++) {
            String path = this.imagePaths.get(i);
            if (FileUtils.fileExists(path)) {
                arrayList.add(new ProjectImageItem(this.activity, path, this));
            }
        }
        ProjectFileAdapter projectFileAdapter = this.imageAdapter;
        // The adapter's list is replaced whole and notifyDataSetChanged redraws every row, so this
        // must run on the UI thread, as ProjectLoadTask arranges through ActionRunnable.
        projectFileAdapter.items = arrayList;
        projectFileAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one StaffItem per team key, each starting its own background load of the staff row;
     * an empty map gives an empty list.
     */
    public final void refreshTeam() {
        Set<Integer> keySet = this.teamMap.keySet();
        ArrayList arrayList = new ArrayList();
        if (keySet.size() > 0) {
            for (Integer num : keySet) {
                arrayList.add(new StaffItem(this.activity, num.intValue(), this));
            }
        }
        ProjectTeamAdapter projectTeamAdapter = this.teamAdapter;
        projectTeamAdapter.items = arrayList;
        projectTeamAdapter.notifyDataSetChanged();
    }

    /**
     * Removes one path and renumbers the rest; an empty path, or one not in the map, returns
     * without touching the list.
     */
    @Override
    public final void remove(String path) {
        int index;
        if (!TextUtils.isEmpty(path) && this.imagePaths.containsValue(path)) {
            int candidate = 0;
            while (true) {
                // Searches indices 0 to size minus one for the first key holding path; if none
                // holds it, index stays -1 and only the list is rebuilt.
                if (candidate >= this.imagePaths.size()) {
                    index = -1;
                    break;
                } else if (path.equals(this.imagePaths.get(candidate))) {
                    index = candidate;
                    break;
                } else {
                    candidate++;
                }
            }
            if (!(index == -1)) {
                // Example: removing b from {0: a, 1: b, 2: c} leaves keys 0 and 2, which the loop
                // below turns into 0 and 1.
                this.imagePaths.remove(Integer.valueOf(index));
                // Re-number the remaining images so the keys stay contiguous from 0
                HashMap hashMap = new HashMap();
                int newKey = 0;
                for (Map.Entry<Integer, String> entry : this.imagePaths.entrySet()) {
                    hashMap.put(Integer.valueOf(newKey), entry.getValue());
                    newKey++;
                }
                this.imagePaths = hashMap;
            }
            refreshImages();
        }
    }

    /**
     * Removes the entry keyed by staffId and rebuilds the team list; an id not in the map does
     * nothing.
     */
    @Override
    public final void removeTeamMember(int staffId) {
        if (this.teamMap.containsKey(Integer.valueOf(staffId))) {
            Iterator<Map.Entry<Integer, String>> it = this.teamMap.entrySet().iterator();
            while (true) {
                if (it.hasNext()) {
                    Map.Entry<Integer, String> entry = it.next();
                    if (staffId == entry.getKey().intValue()) {
                        this.teamMap.remove(entry.getKey(), entry.getValue());
                        // The loop must stop right after the removal: the map was changed outside
                        // the iterator, so another call to next would throw
                        // ConcurrentModificationException.
                        break;
                    }
                } else {
                    break;
                }
            }
            refreshTeam();
        }
    }

    /**
     * Fills the presenter from the database on a background thread; form fields are set here
     * directly, while list rebuilds go through runOnUiThread.
     */
    public final class ProjectLoadTask implements Runnable {
        @Override
        public final void run() {
            ProjectPresenter projectPresenter = ProjectPresenter.this;
            if (projectPresenter.editMode.get()) {
                projectPresenter.project = AppRoomDatabase.getInstance(projectPresenter.activity).projectDao().getById(projectPresenter.projectId);
                Project project = projectPresenter.project;
                // When no row matches projectId, the form keeps its defaults, the lists stay empty
                // and no colour list is built.
                if (project == null) {
                    return;
                }
                projectPresenter.formState.name.set(project.getProjectName());
                projectPresenter.formState.startDay = projectPresenter.project.getStartDateDay();
                projectPresenter.formState.startMonth = projectPresenter.project.getStartDateMonth();
                projectPresenter.formState.startYear = projectPresenter.project.getStartDateYear();
                projectPresenter.formState.startTimestamp = projectPresenter.project.getStartDateTimestamp();
                projectPresenter.formState.startDate.set(projectPresenter.project.getStartDate());
                projectPresenter.formState.endDay = projectPresenter.project.getEndDateDay();
                projectPresenter.formState.endMonth = projectPresenter.project.getEndDateMonth();
                projectPresenter.formState.endYear = projectPresenter.project.getEndDateYear();
                projectPresenter.formState.endTimestamp = projectPresenter.project.getEndDateTimestamp();
                projectPresenter.formState.endDate.set(projectPresenter.project.getEndDate());
                projectPresenter.teamMap = projectPresenter.project.getProjectTeamMap();
                Map<Integer, String> map = projectPresenter.teamMap;
                // Null or empty maps are swapped for new empty HashMaps so that later size, get
                // and put calls have a map to work on; only a non-empty team posts a rebuild.
                if (map == null || map.size() <= 0) {
                    projectPresenter.teamMap = new HashMap();
                } else {
                    projectPresenter.activity.runOnUiThread(() -> projectPresenter.refreshTeam());
                }
                projectPresenter.formState.budget.set(String.valueOf(projectPresenter.project.getProjectBudget()));
                projectPresenter.formState.categoryId.set(projectPresenter.project.getCategoryId());
                projectPresenter.formState.category.set(projectPresenter.project.getCategory());
                projectPresenter.formState.clientId.set(projectPresenter.project.getClientId());
                projectPresenter.formState.client.set(projectPresenter.project.getClient());
                projectPresenter.formState.description.set(projectPresenter.project.getDescription());
                // The stored keys are used as indices 0 to size minus one by refreshImages and the
                // save loop, which ProjectSaveTask guarantees by numbering from 0 when it writes.
                projectPresenter.imagePaths = projectPresenter.project.getImagesMap();
                Map<Integer, String> map2 = projectPresenter.imagePaths;
                if (map2 == null || map2.size() <= 0) {
                    projectPresenter.imagePaths = new HashMap();
                } else {
                    // ActionRunnable with action 0 calls refreshImages on the UI thread.
                    projectPresenter.activity.runOnUiThread(new ActionRunnable(projectPresenter, 0));
                }
                ObservableField observableField = projectPresenter.formState.signaturePath;
                // The signature path stays empty, hasSignature false and the bitmap null unless
                // the stored file exists; in that case the decoded bitmap and the stored path are
                // kept.
                String path = "";
                if (FileUtils.fileExists(projectPresenter.project.getSignaturePath())) {
                    Bitmap signature = BitmapFactory.decodeFile(projectPresenter.project.getSignaturePath());
                    projectPresenter.formState.hasSignature.set(true);
                    projectPresenter.formState.signatureBitmap.set(signature);
                    path = projectPresenter.project.getSignaturePath();
                } else {
                    projectPresenter.formState.hasSignature.set(false);
                    projectPresenter.formState.signatureBitmap.set(null);
                }
                observableField.set(path);
                // Builds the colour list with the project's stored colour type, on the UI thread.
                projectPresenter.activity.runOnUiThread(() -> projectPresenter.onSelectionChanged(projectPresenter.project.getColorType()));
                return;
            }
            // In add mode, a blank Project is made and the colour list is built without a stored
            // colour type.
            projectPresenter.project = new Project();
            projectPresenter.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ProjectPresenter projectPresenter = ProjectPresenter.this;
                    projectPresenter.colorAdapter.updateItems(ItemListFactory.createColorItems(projectPresenter));
                }
            });
        }
    }

    /**
     * Writes the form into the project and stores it, then dismisses the dialog and finishes the
     * activity.
     */
    public final class ProjectSaveTask implements Runnable {
        public final ProgressDialog progressDialog;

        public ProjectSaveTask(ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
        }

        @Override
        public final void run() {
            ProjectPresenter projectPresenter = ProjectPresenter.this;
            // Covers edit mode when ProjectLoadTask found no row or has not yet set the project.
            if (projectPresenter.project == null) {
                projectPresenter.project = new Project();
            }
            Company company = AppRoomDatabase.getInstance(projectPresenter.activity).companyDao().getCurrentCompany(2);
            // Without a company nothing is written: the dialog is dismissed and the activity is not
            // finished.
            if (company != null) {
                projectPresenter.project.setCompanyId(company.getCompanyId());
                projectPresenter.project.setProjectName(projectPresenter.formState.name.get());
                projectPresenter.project.setStartDateDay(projectPresenter.formState.startDay);
                projectPresenter.project.setStartDateMonth(projectPresenter.formState.startMonth);
                projectPresenter.project.setStartDateYear(projectPresenter.formState.startYear);
                projectPresenter.project.setStartDateTimestamp(projectPresenter.formState.startTimestamp);
                projectPresenter.project.setStartDate(projectPresenter.formState.startDate.get());
                projectPresenter.project.setEndDateDay(projectPresenter.formState.endDay);
                projectPresenter.project.setEndDateMonth(projectPresenter.formState.endMonth);
                projectPresenter.project.setEndDateYear(projectPresenter.formState.endYear);
                projectPresenter.project.setEndDateTimestamp(projectPresenter.formState.endTimestamp);
                projectPresenter.project.setEndDate(projectPresenter.formState.endDate.get());
                projectPresenter.project.setProjectTeamMap(projectPresenter.teamMap);
                // The budget is kept as text in the form and parsed only here.
                projectPresenter.project.setProjectBudget(NumberParser.parse(projectPresenter.formState.budget.get()));
                projectPresenter.project.setCategoryId(projectPresenter.formState.categoryId.get());
                projectPresenter.project.setCategory(projectPresenter.formState.category.get());
                projectPresenter.project.setClientId(projectPresenter.formState.clientId.get());
                projectPresenter.project.setClient(projectPresenter.formState.client.get());
                projectPresenter.project.setDescription(projectPresenter.formState.description.get());
                HashMap hashMap = new HashMap();
                if (projectPresenter.imagePaths.size() > 0) {
                    // Copies each image into the directory from FileUtils.getImageDirectory under
                    // a new name: the form name, the start date formatted with the "ddmmyyyy"
                    // pattern, the current millis, "image" and the index, joined by underscores
                    // with .jpg appended; for index 2 the path ends in "_image_2.jpg".
                    for (int i = 0; i < projectPresenter.imagePaths.size(); i++) {
                        StringBuilder nameBuilder = new StringBuilder();
                        nameBuilder.append(projectPresenter.formState.name.get());
                        nameBuilder.append("_");
                        nameBuilder.append(DateUtils.formatDate(projectPresenter.formState.startDate.get(), "ddmmyyyy"));
                        nameBuilder.append("_");
                        // The index at the end keeps names apart even when two passes read the
                        // same millisecond.
                        nameBuilder.append(System.currentTimeMillis());
                        nameBuilder.append("_");
                        nameBuilder.append("image");
                        nameBuilder.append("_");
                        nameBuilder.append(i);
                        String fileName = nameBuilder.toString();
                        StringBuilder pathBuilder = new StringBuilder();
                        pathBuilder.append(FileUtils.getImageDirectory(projectPresenter.activity));
                        pathBuilder.append(fileName);
                        pathBuilder.append(".jpg");
                        String targetPath = pathBuilder.toString();
                        String sourcePath = projectPresenter.imagePaths.get(i);
                        if (FileUtils.fileExists(sourcePath)) {
                            File file = new File(sourcePath);
                            // The source is decoded and written to the target path through
                            // saveBitmapAsPng, and the source file is then deleted, so the saved
                            // map points only at the new copies.
                            FileUtils.saveBitmapAsPng(BitmapFactory.decodeFile(file.getPath()), targetPath);
                            // The new key is the next free index, so the saved keys stay
                            // contiguous from 0 even when a missing file is skipped.
                            hashMap.put(Integer.valueOf(hashMap.size()), targetPath);
                            FileUtils.deleteFile(file);
                            if (projectPresenter.editMode.get()) {
                                FileUtils.deleteFile(file);
                            }
                        }
                    }
                }
                // The old imagePaths map is not written; the project gets only the renamed copies.
                projectPresenter.project.setImagesMap(hashMap);
                projectPresenter.project.setSignaturePath(projectPresenter.formState.signaturePath.get());
                projectPresenter.project.setProjectOpenClose(2);
                projectPresenter.project.setInRecycleBin(5);
                projectPresenter.project.setCurrentDateTime(DateUtils.getCurrentDateTime());
                // The first selected ColorItem sets colorOne and colorType; with none selected,
                // the project keeps whatever colour it already had.
                for (ListItem listItem : projectPresenter.colorAdapter.items) {
                    if ((listItem instanceof ColorItem) && ((ColorItem) listItem).selected.get()) {
                        projectPresenter.project.setColorOne(((ColorItem) listItem).colorHex.get());
                        projectPresenter.project.setColorType(((Integer) ((ColorItem) listItem).colorType.get()).intValue());
                        break;
                    }
                }
                // editMode picks update over insert, so the same Project object loaded in edit
                // mode is written back to its row.
                if (projectPresenter.editMode.get()) {
                    AppRoomDatabase.getInstance(projectPresenter.activity).projectDao().update(projectPresenter.project);
                } else {
                    AppRoomDatabase.getInstance(projectPresenter.activity).projectDao().insert(projectPresenter.project);
                }
                UiHelper.dismissOnUiThread(projectPresenter.activity, this.progressDialog);
                projectPresenter.activity.finish();
            } else {
                UiHelper.dismissOnUiThread(projectPresenter.activity, this.progressDialog);
            }
        }
    }
}
