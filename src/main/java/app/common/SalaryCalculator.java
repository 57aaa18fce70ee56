package app.common;

import com.lanvevan.myproject.room.entity.Staff;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Pay for one day of attendance. The staff salary is a month's pay, spread over the days of the
 * month the day falls in (a 30-day month pays salary / 30 for a day).
 */
public final class SalaryCalculator {
    private SalaryCalculator() {
    }

    /**
     * One day's pay for the attendance type: 1 full day, 3 overtime (its extra hours are paid on
     * top) and 4 paid leave pay a whole day, 2 half day pays half, any other type (0 unmarked,
     * 5 absent) pays nothing.
     */
    public static double calculateSalary(Staff staff, Date date, int attendanceType) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        double daySalary = staff.getSalary() / calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        switch (attendanceType) {
            case 1:
            case 3:
            case 4:
                return daySalary;
            case 2:
                return daySalary / 2;
            default:
                return 0;
        }
    }

    /**
     * Every day from start to end, both included, each at local midnight. Empty when the end is
     * before the start.
     */
    public static ArrayList<Date> getDatesBetween(Date start, Date end) {
        ArrayList<Date> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtils.getDayTimestamp(start));
        long last = TimeUtils.getDayTimestamp(end);
        while (calendar.getTimeInMillis() <= last) {
            dates.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }
}
