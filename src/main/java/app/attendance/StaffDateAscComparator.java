/*
 * Sorts staff by currentDate, earliest first. The string is parsed through DateUtils.parseDate on
 * every comparison, so a sort parses each staff member's date many times rather than once.
 */
package app.attendance;

import app.common.DateUtils;

import com.lanvevan.myproject.room.entity.Staff;

import java.util.Comparator;
import java.util.Date;

/**
 * Oldest currentDate first. Dates that parse to null sort after all parsed dates.
 */
public final class StaffDateAscComparator implements Comparator<Staff> {
    @Override
    public final int compare(Staff staff, Staff t1) {
        Date firstDate = DateUtils.parseDate(staff.getCurrentDate());
        Date secondDate = DateUtils.parseDate(t1.getCurrentDate());
        if (firstDate == null || secondDate == null) {
            return firstDate == null ? (secondDate == null ? 0 : 1) : -1;
        }
        return firstDate.compareTo(secondDate);
    }

}
