/*
 * Does the same for the start fields of a ProjectFormState as the end-date listener does for the
 * end fields.
 */
package app.module.form;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.common.DateUtils;
import app.common.TimeUtils;

public final class StartDateListener implements DatePickerDialog.OnDateSetListener {
    public final ProjectFormState owner;

    public StartDateListener(ProjectFormState owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        owner.startDay = day;
        owner.startMonth = month;
        owner.startYear = year;

        // Runs after the three assignments above, since both the text and the millis are computed
        // from the stored fields.
        owner.startDateText.set(DateUtils.formatDate(owner.startYear, owner.startMonth, owner.startDay));

        owner.startMillis = TimeUtils.toTimestamp(owner.startYear, owner.startMonth, owner.startDay);
    }
}
