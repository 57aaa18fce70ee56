/*
 * View model for one staff row on a given day. Its constructor queues AttendanceLoadTask, which
 * reads that day's attendance record for the staff member and publishes its type and a status
 * label through observable fields. MarkAttendanceTask and UpdateAttendanceTask hand the stored
 * record to a save task on the background executor. That record is null until the load finishes,
 * or when no record exists.
 */
package app.attendance;

import android.app.Activity;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import app.action.BackgroundExecutor;
import app.base.ListItem;
import app.common.TimeUtils;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import java.util.Date;

public final class StaffItemViewModel implements ListItem {
    public final Activity activity;
    public final Staff staff;
    public final Date date;
    public final ObservableField<Staff> staffObservable = new ObservableField<>();
    /**
     * Stays 0 when no record exists or no company is found.
     */
    public final ObservableField<Integer> attendanceType = new ObservableField<>(0);
    /**
     * Null until AttendanceLoadTask sets it, which never happens when no current company exists.
     */
    public final ObservableField<String> statusLabel = new ObservableField<>();
    /**
     * Written by AttendanceLoadTask on a background thread and read by the two save tasks, which
     * pass whatever value it holds when they run.
     */
    public Attendance attendance = null;

    public StaffItemViewModel(FragmentActivity activity, Staff staff, Date date) {
        this.activity = activity;
        this.staff = staff;
        this.date = date;
        staffObservable.set(staff);
        // The load starts as soon as the row is built, so building many rows queues one database
        // read per row.
        BackgroundExecutor.executor.submit(new AttendanceLoadTask(staff, date));
    }

    public final class AttendanceLoadTask implements Runnable {
        public final Staff staff;
        public final Date date;

        public AttendanceLoadTask(Staff staff, Date date) {
            this.staff = staff;
            this.date = date;
        }

        @Override
        public final void run() {
            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (company != null) {
                long dateTime = TimeUtils.getDayTimestamp(date);
                // The record is kept in the outer field so the later save tasks can reuse it.
                attendance = AppRoomDatabase.getInstance(activity)
                        .attendanceDao()
                        .getAttendance(staff.getStaffId(), company.getCompanyId(), dateTime);
                if (attendance != null) {
                    attendanceType.set(attendance.getAttendanceType());
                }
                String label;
                // Types 0 to 5 each get a fixed label; a missing record reads as Mark Attendance,
                // the same as type 0.
                if (attendance != null) {
                    if (attendance.getAttendanceType() == 1) {
                        label = "Present";
                    } else if (attendance.getAttendanceType() == 2) {
                        label = "Half Day";
                    } else if (attendance.getAttendanceType() == 3) {
                        label = "Overtime";
                    } else if (attendance.getAttendanceType() == 4) {
                        label = "Paid Leave";
                    } else if (attendance.getAttendanceType() == 5) {
                        label = "Absent";
                    } else if (attendance.getAttendanceType() == 0) {
                        label = "Mark Attendance";
                    } else {
                        // Unknown type: the label is left unchanged
                        return;
                    }
                } else {
                    label = "Mark Attendance";
                }
                statusLabel.set(label);
            }
        }
    }

    public final class MarkAttendanceTask implements Runnable {
        @Override
        public final void run() {
            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (company != null) {
                // attendance may still be null if the load task has not run yet, and the save task
                // then gets null as if no record existed.
                SaveNewAttendanceTask task = new SaveNewAttendanceTask(activity, staff, attendance, date, company);
                BackgroundExecutor.executor.submit(task);
            }
        }
    }

    public final class UpdateAttendanceTask implements Runnable {
        @Override
        public final void run() {
            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (company != null) {
                SaveWorkingDayTask task = new SaveWorkingDayTask(activity, staff, attendance, date, company);
                BackgroundExecutor.executor.submit(task);
            }
        }
    }
}
