/*
 * Bindable state of the project form: text, category, client, signature and date fields that the
 * UI and ProjectPresenter read and write. The start and end dates are each kept as day, month,
 * year, display text and timestamp, and the two date listeners it owns keep those five in step
 * when the user picks a date.
 */
package app.project.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.common.TimeUtils;

import java.util.Calendar;

public final class ProjectFormState {
    public final ObservableField<String> name = new ObservableField();
    public final ObservableField<String> nameError = new ObservableField();
    public final ObservableField<String> budget = new ObservableField();
    public final ObservableField<String> description = new ObservableField();
    /**
     * Category and client start unchosen: id -1 with empty text, and their has flags false.
     */
    public final ObservableField<Integer> categoryId = new ObservableField(-1);
    public final ObservableField<String> category = new ObservableField("");
    public final ObservableBoolean hasCategory = new ObservableBoolean(false);
    public final ObservableField<Integer> clientId = new ObservableField(-1);
    public final ObservableField<String> client = new ObservableField("");
    public final ObservableBoolean hasClient = new ObservableBoolean(false);
    public final ObservableField<String> startDate = new ObservableField("");
    public final ObservableField<String> endDate = new ObservableField("");
    public final ObservableField<Bitmap> signatureBitmap = new ObservableField<>();
    public final ObservableField<String> signaturePath = new ObservableField("");
    public final ObservableBoolean hasSignature = new ObservableBoolean(false);
    public final Activity activity;
    /**
     * Both dates default to today, using the day of month, zero-based month and year from
     * Calendar, which match what DatePicker passes back, together with the current timestamp.
     */
    public int startDay = Calendar.getInstance().get(5);
    public int startMonth = Calendar.getInstance().get(2);
    public int startYear = Calendar.getInstance().get(1);
    public long startTimestamp = TimeUtils.getCurrentTimestamp();
    public int endDay = Calendar.getInstance().get(5);
    public int endMonth = Calendar.getInstance().get(2);
    public int endYear = Calendar.getInstance().get(1);
    public long endTimestamp = TimeUtils.getCurrentTimestamp();

    /**
     * These are built in field initializers with this, before the constructor body runs; the
     * listeners only store the reference until a date is picked.
     */
    public final DateSetListener startDateListener = new DateSetListener(this, 0);
    public final ProjectDateListener endDateListener = new ProjectDateListener(this);

    public ProjectFormState(Activity activity) {
        this.activity = activity;
        this.name.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable observable, int propertyId) {
                ProjectFormState state = ProjectFormState.this;
                // The error is cleared only once the name holds text; an empty name leaves any
                // shown error in place.
                if (observable == state.name && !TextUtils.isEmpty(state.name.get())) {
                    state.nameError.set("");
                }
            }
        });
    }
}
