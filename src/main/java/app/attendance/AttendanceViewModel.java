package app.attendance;

import android.app.Activity;

import androidx.databinding.ObservableField;

import app.base.ListItem;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import java.util.Calendar;
import java.util.Date;

/**
 * One day of the staff attendance tab (employee_attendance_item): its date, the status type and
 * label (as on the staff list), a remark, and a background colour that marks the staff's weekly
 * holidays. The red card marks the day absent (SyncTask), the green one present (SubmitTask).
 */
public final class AttendanceViewModel implements ListItem {
    public final Activity activity;
    public final Staff staff;
    public final Attendance attendance;
    public final ObservableField<Date> dateField = new ObservableField<>();
    public final ObservableField<Integer> statusField = new ObservableField<>(0);
    public final ObservableField<String> labelField = new ObservableField<>();
    public final ObservableField<String> remarkField = new ObservableField<>("");
    public final ObservableField<String> colorField = new ObservableField<>();

    public AttendanceViewModel(Activity activity, Staff staff, Attendance attendance, Date date) {
        this.activity = activity;
        this.staff = staff;
        this.attendance = attendance;
        dateField.set(date);
        int type = attendance != null ? attendance.getAttendanceType() : 0;
        statusField.set(type);
        labelField.set(label(type));
        if (attendance != null) {
            if (type == 3) {
                remarkField.set("Overtime " + attendance.getOvertimeHours() + " h");
            } else if (attendance.getNote() != null) {
                remarkField.set(attendance.getNote());
            }
        }
        colorField.set(isHoliday(staff, date) ? "#fff8e1" : "#ffffff");
    }

    static String label(int type) {
        switch (type) {
            case 1:
                return "Present";
            case 2:
                return "Half Day";
            case 3:
                return "Overtime";
            case 4:
                return "Paid Leave";
            case 5:
                return "Absent";
            default:
                return "Mark Attendance";
        }
    }

    /**
     * The staff's holiday flags run Monday first; flag 1 is a holiday, as in the staff form.
     */
    static boolean isHoliday(Staff staff, Date date) {
        if (staff == null || staff.getHoliday() == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int index = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        String[] flags = staff.getHoliday().split(",");
        return index < flags.length && "1".equals(flags[index].trim());
    }

    /** Marks the day absent. */
    public final class SyncTask implements Runnable {
        @Override
        public final void run() {
            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (company != null && staff != null) {
                new SaveNewAttendanceTask(activity, staff, attendance, dateField.get(), company).run();
            }
        }
    }

    /** Marks the day present. */
    public final class SubmitTask implements Runnable {
        @Override
        public final void run() {
            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (company != null && staff != null) {
                new SaveWorkingDayTask(activity, staff, attendance, dateField.get(), company).run();
            }
        }
    }
}
