/*
 * Writes a date picked in a DatePickerDialog into ProjectFormState as the project end date,
 * setting day, month, year, formatted text and timestamp together; it is the end-date counterpart
 * of DateSetListener with kind 0.
 */
package app.project.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.common.DateUtils;
import app.common.TimeUtils;

public final class ProjectDateListener implements DatePickerDialog.OnDateSetListener {
    public final ProjectFormState state;

    public ProjectDateListener(ProjectFormState state) {
        this.state = state;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        ProjectFormState state = this.state;
        state.endDay = dayOfMonth;
        state.endMonth = month;
        state.endYear = year;
        state.endDate.set(DateUtils.formatDate(year, month, dayOfMonth));
        state.endTimestamp = TimeUtils.toTimestamp(year, month, dayOfMonth);
    }
}
