/*
 * Copies the date picked in a DatePickerDialog into the end fields of a ProjectFormState, then
 * derives its display text and timestamp.
 */
package app.module.form;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.common.DateUtils;
import app.common.TimeUtils;

public final class EndDateListener implements DatePickerDialog.OnDateSetListener {
    public final ProjectFormState owner;

    public EndDateListener(ProjectFormState owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        owner.endDay = day;
        // month arrives zero-based from the picker, matching the Calendar.MONTH used for the
        // defaults.
        owner.endMonth = month;
        owner.endYear = year;

        owner.endDateText.set(DateUtils.formatDate(owner.endYear, owner.endMonth, owner.endDay));

        owner.endMillis = TimeUtils.toTimestamp(owner.endYear, owner.endMonth, owner.endDay);
    }
}
