/*
 * Holds the bindable fields of a project form: name, budget, description, two dates and an image.
 * Construction starts a background load of the project with the given id. The two date listeners
 * write picked dates back into the day, month, year and millis fields.
 */
package app.module.form;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.action.BackgroundExecutor;
import app.common.TimeUtils;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Project;

import java.util.Calendar;

public final class ProjectFormState {
    public final Activity activity;
    public final int projectId;

    public final ObservableField<Project> project = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    /**
     * Cleared by the name callback below whenever name becomes non-empty; nothing in this class
     * ever sets a message.
     */
    public final ObservableField<String> nameError = new ObservableField<>();
    public final ObservableField<String> budget = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();

    public final ObservableField<String> startDateText = new ObservableField<>("");
    public final ObservableField<String> endDateText = new ObservableField<>("");
    public final ObservableField<Bitmap> imageBitmap = new ObservableField<>();
    public final ObservableField<String> imagePath = new ObservableField<>("");

    public final ObservableBoolean hasImage = new ObservableBoolean(false);

    /**
     * Start and end default to today's date, with month zero-based as Calendar reports it.
     */
    public int startDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    public int startMonth = Calendar.getInstance().get(Calendar.MONTH);
    public int startYear = Calendar.getInstance().get(Calendar.YEAR);

    public long startMillis = TimeUtils.getCurrentTimestamp();
    public int endDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    public int endMonth = Calendar.getInstance().get(Calendar.MONTH);
    public int endYear = Calendar.getInstance().get(Calendar.YEAR);
    public long endMillis = TimeUtils.getCurrentTimestamp();

    /**
     * Created in field initializers that pass this before the constructor body runs; the listeners
     * only store the reference.
     */
    public final StartDateListener startDateListener = new StartDateListener(this);
    public final EndDateListener endDateListener = new EndDateListener(this);

    public ProjectFormState(Activity activity, int projectId) {
        this.activity = activity;
        this.projectId = projectId;

        name.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Any change that leaves name non-empty clears the name error.
                if (observable == name && !TextUtils.isEmpty(name.get())) {
                    nameError.set("");
                }
            }
        });

        // Submitted last, after activity and projectId are assigned, because the task reads both
        // on the executor thread.
        BackgroundExecutor.executor.submit(new LoadProjectTask());
    }

    public final class LoadProjectTask implements Runnable {
        @Override
        public void run() {
            Project result = AppRoomDatabase.getInstance(activity).projectDao().getById(projectId);

            // When no row matches projectId, project keeps its current value, which is null on a
            // fresh instance.
            if (result != null) {
                // Set from the executor thread; ObservableField notifies its callbacks on that
                // thread.
                project.set(result);
            }
        }
    }
}
