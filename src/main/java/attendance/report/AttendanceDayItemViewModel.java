/*
 * Builds one row of the attendance report for a single day from an optional attendance record. The
 * constructor fills the five observable fields once, and the row layout binds to them. The date is
 * shown as day and short month in US locale. The status text, remarks and colour come from the
 * record's attendance type, and the amount is that day's pay.
 */
package attendance.report;

import android.app.Activity;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.entity.Attendance;

import app.base.ListItem;

import app.keyboard.KeyboardUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AttendanceDayItemViewModel implements ListItem
{
    public final ObservableField<String> dateText = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();
    public final ObservableField<String> remarksText = new ObservableField<>();
    public final ObservableField<Integer> statusColor = new ObservableField<>();
    public final ObservableField<Double> amount = new ObservableField<>();

    /**
     * attendance may be null for a day with no record, but date is always formatted, so it must
     * not be null. For example, 5 March formats as "05 Mar".
     */
    public AttendanceDayItemViewModel(Activity activity, Attendance attendance, Date date) {
        dateText.set(new SimpleDateFormat("dd MMM", Locale.US).format(date));
        // This local running total shadows the amount field, which is why the field is written as
        // this.amount below. It starts from getAmountToPay, and only type 3 adds to it.
        double amount = 0.0D;
        if (attendance != null) {
            amount += attendance.getAmountToPay();
            // Types 1, 2 and 3 all show "P" in green and differ only in the remarks. Types 4 and 5
            // show "A" in red, and type 0 shows "UnMarked". Any other type leaves the text and
            // colour fields unset (null), while the amount is still set.
            if (attendance.getAttendanceType() == 1) {
                statusText.set("P");
                remarksText.set("FD");
                statusColor.set(ContextCompat.getColor(activity,
                        R.color.green_400));
            } else if (attendance.getAttendanceType() == 2) {
                statusText.set("P");
                remarksText.set("HD");
                statusColor.set(ContextCompat.getColor(activity,
                        R.color.green_400));
            } else if (attendance.getAttendanceType() == 3) {
                statusText.set("P");
                remarksText.set("OT");
                statusColor.set(ContextCompat.getColor(activity,
                        R.color.green_400));
                // For example, a pay of 500.0 and overtime of 120.0 give 620.0 before rounding.
                amount += attendance.getOvertimeAmount();
            } else if (attendance.getAttendanceType() == 4) {
                statusText.set("A");
                remarksText.set("PL");
                statusColor.set(ContextCompat.getColor(activity,
                        R.color.red_400));
            } else if (attendance.getAttendanceType() == 5) {
                statusText.set("A");
                remarksText.set("AB");
                statusColor.set(ContextCompat.getColor(activity,
                        R.color.red_400));
            } else if (attendance.getAttendanceType() == 0) {
                statusText.set("UnMarked");
                remarksText.set("");
                statusColor.set(ContextCompat.getColor(activity,
                        R.color.red_400));
            }
            // Every non-null record is rounded through KeyboardUtils.roundAmount, whatever its
            // type.
            this.amount.set(KeyboardUtils.roundAmount(amount));
        } else {
            statusText.set("UnMarked");
            remarksText.set("");
            statusColor.set(ContextCompat.getColor(activity, R.color.red_400));
            this.amount.set(0.0D);
        }
    }
}
