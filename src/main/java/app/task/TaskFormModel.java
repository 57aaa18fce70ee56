/*
 * Holds the task form's bindable state: observable text, date strings and signature fields, plus
 * raw start and end day, month, year and timestamp values that default to now. The constructor
 * wires two date listeners that write back into this object and clears the name error once a name
 * is typed. It then submits LoadProjectTask, which fills the project and module fields from the
 * Room database by id.
 */
package app.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.action.BackgroundExecutor;
import app.common.TimeUtils;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;

import java.util.Calendar;

/**
 * Data state for the task form screen.
 * Also holds date state and date picker listeners.
 */
public final class TaskFormModel {

    public final Activity activity;
    public final int projectId;
    public final int moduleId;

    // ── Observable fields ─────────────────────────────────────────────────────
    public final ObservableField<Project> project       = new ObservableField<>();
    public final ObservableField<Module>  module       = new ObservableField<>();
    public final ObservableField<String> taskName    = new ObservableField<>();
    public final ObservableField<String> nameError   = new ObservableField<>();
    public final ObservableField<String> budget      = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();

    /**
     * Date strings start empty and the signature starts absent; the presenter's edit-mode load and
     * the date listener overwrite them.
     */
    public final ObservableField<String>     startDate     = new ObservableField<>("");
    public final ObservableField<String>     endDate       = new ObservableField<>("");
    public final ObservableField<Bitmap>     signatureBitmap = new ObservableField<>();
    public final ObservableField<String>     signaturePath   = new ObservableField<>("");
    public final ObservableBoolean           hasSignature    = new ObservableBoolean(false);

    // ── Date values ───────────────────────────────────────────────────────────
    public int  startDay       = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    /**
     * Months follow Calendar's 0-based numbering, matching what DatePicker reports, so on 5 March
     * startMonth is 2.
     */
    public int  startMonth     = Calendar.getInstance().get(Calendar.MONTH);
    public int  startYear      = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Each value comes from its own Calendar or timestamp call made during construction, so all of
     * them reflect the moment the model was built.
     */
    public long startTimestamp = TimeUtils.getCurrentTimestamp();
    public int  endDay         = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    public int  endMonth       = Calendar.getInstance().get(Calendar.MONTH);
    public int  endYear        = Calendar.getInstance().get(Calendar.YEAR);
    public long endTimestamp   = TimeUtils.getCurrentTimestamp();

    // ── Listeners ─────────────────────────────────────────────────────────────
    public final DateSetListener dateSetListener;
    public final app.project.ui.DateSetListener  dateClickListener;

    public TaskFormModel(Activity activity,int projectId,int moduleId ) {
        this.activity   = activity;
        this.projectId  = projectId;
        this.moduleId   = moduleId;
        // Wire up listeners that reference back into this model
        DateSetListener dateSetListener = new DateSetListener(this);
        // Both listeners keep a reference to this model and write its fields directly; the second
        // is built with the extra argument 1.
        app.project.ui.DateSetListener dateClickListener = new app.project.ui.DateSetListener(this, 1);
        this.dateSetListener  = dateSetListener;
        this.dateClickListener = dateClickListener;

        // Clear name error when the task name is retyped
        taskName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                // The sender check ties the callback to taskName, and clearing happens only for
                // non-empty text, so erasing the name leaves an existing error in place.
                if (sender == taskName && !TextUtils.isEmpty(taskName.get())) {
                    nameError.set("");
                }
            }
        });

        // Submitted as the constructor's last step, after activity and the ids are assigned,
        // because the task reads them.
        BackgroundExecutor.executor.submit(new TaskFormModel.LoadProjectTask());
    }

    // ── Inner task: load project and module ───────────────────────────────────
    public final class LoadProjectTask implements Runnable {

        @Override
        public final void run() {
            // A missing project or module leaves its field unset, i.e. null.
            Project p = AppRoomDatabase.getInstance(activity).projectDao().getById(projectId);
            if (p != null) project.set(p);

            Module mod = AppRoomDatabase.getInstance(activity).moduleDao().getById(moduleId);
            if (mod != null) module.set(mod);
        }
    }
}
