/*
 * Header list item for the date row: CompanyObserveTask writes startLabel and endLabel, while day,
 * month and year start at today and are overwritten by dateListener with each picked date.
 * callback is the listener that the picked date is handed to.
 */
package app.attendance;

import android.app.Activity;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import app.base.ListItem;
import app.forms.DateSetListener;

import java.util.Calendar;

public final class DatePickerState implements ListItem {
    public final Activity activity;
    public final ObservableField<String> startLabel = new ObservableField<>();
    public final ObservableField<String> endLabel = new ObservableField<>();
    public final StaffSelectionListener callback;
    public int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    /**
     * MONTH is zero-based, following Calendar.
     */
    public int month = Calendar.getInstance().get(Calendar.MONTH);
    public int year = Calendar.getInstance().get(Calendar.YEAR);
    public final DateSetListener dateListener = new DateSetListener(this, 1);

    public DatePickerState(FragmentActivity activity, StaffSelectionListener callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
