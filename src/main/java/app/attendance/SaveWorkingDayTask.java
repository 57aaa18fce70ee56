package app.attendance;

import android.app.Activity;

import app.common.SalaryCalculator;

import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import java.util.Date;

/**
 * Marks the staff member present (a full day, type 1) on date: the staff's working hours and one
 * day's pay, no overtime. attendance is the day's stored row, or null when none was found.
 */
public final class SaveWorkingDayTask implements Runnable {
    public final Activity activity;
    public final Staff staff;
    public final Attendance attendance;
    public final Date date;
    public final Company company;

    public SaveWorkingDayTask(Activity activity, Staff staff, Attendance attendance, Date date, Company company) {
        this.activity = activity;
        this.staff = staff;
        this.attendance = attendance;
        this.date = date;
        this.company = company;
    }

    @Override
    public final void run() {
        String note = attendance != null && attendance.getNote() != null ? attendance.getNote() : "";
        AttendanceWriter.save(activity, staff, attendance, date, company, 1, staff.getWorkingHours(),
                SalaryCalculator.calculateSalary(staff, date, 1), 0, 0, note);
    }
}
