package app.attendance;

import android.app.Activity;

import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import java.util.Date;

/**
 * Marks the staff member absent (type 5) on date: no hours, no pay. attendance is the day's stored
 * row, or null when none was found.
 */
public final class SaveNewAttendanceTask implements Runnable {
    public final Activity activity;
    public final Staff staff;
    public final Attendance attendance;
    public final Date date;
    public final Company company;

    public SaveNewAttendanceTask(Activity activity, Staff staff, Attendance attendance, Date date, Company company) {
        this.activity = activity;
        this.staff = staff;
        this.attendance = attendance;
        this.date = date;
        this.company = company;
    }

    @Override
    public final void run() {
        String note = attendance != null && attendance.getNote() != null ? attendance.getNote() : "";
        AttendanceWriter.save(activity, staff, attendance, date, company, 5, 0, 0, 0, 0, note);
    }
}
