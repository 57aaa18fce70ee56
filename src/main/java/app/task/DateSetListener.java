/*
 * Copies a date picked in a DatePickerDialog into the model's start fields only: raw day, 0-based
 * month and year, the formatted string shown in the form, and a timestamp.
 */
package app.task;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.common.DateUtils;
import app.common.TimeUtils;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final TaskFormModel form;

    public DateSetListener(TaskFormModel form) {
        this.form = form;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        form.startDay       = day;
        form.startMonth     = month;
        form.startYear      = year;
        form.startDate.set(DateUtils.formatDate(year, month, day));
        form.startTimestamp = TimeUtils.toTimestamp(year, month, day);
    }
}
