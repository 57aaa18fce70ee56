/*
 * Receives the date chosen in a DatePickerDialog and routes it by kind. Kind 0 writes a formatted
 * date into a SettingsViewModel. Any other kind updates a DatePickerState, builds a local-midnight
 * Date for the picked day, stores it on the staff fragment, swaps in a fresh bulk attendance row
 * and reloads the list.
 */
package app.forms;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.attendance.BulkAttendanceViewModel;
import app.attendance.DatePickerState;
import app.attendance.StaffListFragment;
import app.common.DateUtils;
import app.common.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    /**
     * Cast to SettingsViewModel or DatePickerState according to kind, so the two must match.
     */
    public final Object target;

    public DateSetListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (kind) {
            case 0:
                ((SettingsViewModel) target).dateText.set(DateUtils.formatDate(year, month, dayOfMonth));
                break;
            default:
                DatePickerState state = (DatePickerState) target;
                state.day = dayOfMonth;
                // month is zero-based, as in DatePickerDialog and Calendar.
                state.month = month;
                state.year = year;

                TimeUtils.toTimestamp(state.year, state.month, state.day);
                final Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, state.year);
                c.set(Calendar.MONTH, state.month);
                c.set(Calendar.DAY_OF_MONTH, state.day);
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.US);

                Date date;
                try {
                    // Formatting to day, month name and year and parsing back drops any time of
                    // day and leaves local midnight; if parsing fails, the Calendar time, already
                    // set to midnight, is used instead.
                    date = sdf.parse(sdf.format(c.getTime()));  // convert back

                } catch (ParseException e) {
                    date = c.getTime();
                }
                if (state.callback != null) {
                    // callback must be a StaffListFragment, or this cast throws.
                    StaffListFragment fragment = (StaffListFragment) state.callback;
                    fragment.selectedDate = date;
                    // The new bulk row gets its date from the next CompanyObserveTask.
                    fragment.summaryHeader = new BulkAttendanceViewModel(fragment.activity);
                    fragment.loadCompany();
                }
                break;
        }
    }
}
