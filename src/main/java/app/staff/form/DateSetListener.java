/*
 * Receives the date picked in a date dialog and writes it into the form three ways: separate day,
 * month and year fields, a display string, and a timestamp. SaveStaffTask later copies all of
 * these into the staff record.
 */
package app.staff.form;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.common.DateUtils;
import app.common.TimeUtils;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener
{
    public final StaffFormViewModel owner;

    public DateSetListener(StaffFormViewModel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth)
    {
        owner.joiningDay = dayOfMonth;
        // monthOfYear is zero-based as the picker reports it, which matches the Calendar.MONTH
        // value the form starts with.
        owner.joiningMonth = monthOfYear;
        owner.joiningYear = year;

        owner.joiningDate.set(DateUtils.formatDate(year, monthOfYear, dayOfMonth));
        owner.joiningTimestamp = TimeUtils.toTimestamp(year, monthOfYear, dayOfMonth);
    }
}
