/*
 * Writes a date picked in a DatePickerDialog into one of two form objects, chosen by kind: 0
 * stores it as the start date of a ProjectFormState, and any other value stores it as the end date
 * of a TaskFormModel. The target must have the type its kind expects, or the cast throws.
 */
package app.project.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.common.DateUtils;
import app.common.TimeUtils;
import app.task.TaskFormModel;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Object target;

    public DateSetListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int kind = this.kind;
        Object target = this.target;
        // Each branch sets the day, month and year fields, the formatted text and the timestamp
        // together, so all five describe the same picked date.
        switch (kind) {
            case 0:
                ProjectFormState presenter = (ProjectFormState) target;
                presenter.startDay = dayOfMonth;
                presenter.startMonth = month;
                presenter.startYear = year;
                presenter.startDate.set(DateUtils.formatDate(year, month, dayOfMonth));
                presenter.startTimestamp = TimeUtils.toTimestamp(year, month, dayOfMonth);
                break;
            default:
                TaskFormModel model = (TaskFormModel) target;
                model.endDay = dayOfMonth;
                model.endMonth = month;
                model.endYear = year;
                model.endDate.set(DateUtils.formatDate(year, month, dayOfMonth));
                model.endTimestamp = TimeUtils.toTimestamp(year, month, dayOfMonth);
                break;
        }
    }
}
