package app.attendance;

import android.content.Context;

import app.common.DateUtils;
import app.common.TimeUtils;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import java.util.Calendar;
import java.util.Date;

/**
 * Stores one staff member's attendance for one day: the day's row is updated when it exists, else
 * a new row is inserted, keyed like the daily worker's rows. The staff row's current date is then
 * touched, so lists observing the staff table load again and show the new status.
 */
public final class AttendanceWriter {

    private AttendanceWriter() {
    }

    public static void save(Context context, Staff staff, Attendance attendance, Date date, Company company,
                            int attendanceType, double workingHours, double amountToPay,
                            double overtimeHours, double overtimeAmount, String note) {
        AppRoomDatabase database = AppRoomDatabase.getInstance(context);
        long dayTimestamp = TimeUtils.getDayTimestamp(date);
        // A row handed over before its lookup finished may be null although the day has one.
        if (attendance == null) {
            attendance = database.attendanceDao().getAttendance(staff.getStaffId(), company.getCompanyId(), dayTimestamp);
        }
        boolean isNew = attendance == null;
        if (isNew) {
            attendance = new Attendance();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        attendance.setStaffId(staff.getStaffId());
        attendance.setCompanyId(company.getCompanyId());
        attendance.setAttendanceDate(DateUtils.formatDate(date));
        attendance.setAttendanceDateDay(calendar.get(Calendar.DAY_OF_MONTH));
        attendance.setAttendanceDateMonth(DateUtils.getMonth(date));
        attendance.setAttendanceDateYear(DateUtils.getYear(date));
        attendance.setAttendanceDateTimestamp(dayTimestamp);
        attendance.setWeekDay(DateUtils.getWeekDayName(date));
        attendance.setAttendanceType(attendanceType);
        attendance.setWorkingHours(workingHours);
        attendance.setAmountToPay(amountToPay);
        attendance.setOvertimeHours(overtimeHours);
        attendance.setOvertimeAmount(overtimeAmount);
        attendance.setNote(note);
        if (isNew) {
            database.attendanceDao().insert(attendance);
        } else {
            database.attendanceDao().update(attendance);
        }
        database.staffDao().updateCurrentDate(DateUtils.getCurrentDate(), staff.getStaffId(), company.getCompanyId());
    }
}
