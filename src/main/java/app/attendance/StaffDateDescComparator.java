/*
 * Sorts staff by currentDate, latest first, by comparing the second parsed date against the first;
 * like the ascending comparator, it parses both strings again on every comparison.
 */
package app.attendance;

import app.common.DateUtils;

import com.lanvevan.myproject.room.entity.Staff;

import java.util.Comparator;
import java.util.Date;

/**
 * Newest currentDate first. Dates that parse to null sort after all parsed dates.
 */
public final class StaffDateDescComparator implements Comparator<Staff> {
    @Override
    public final int compare(Staff staff, Staff t1) {
        Date firstDate = DateUtils.parseDate(staff.getCurrentDate());
        Date secondDate = DateUtils.parseDate(t1.getCurrentDate());
        if (firstDate == null) {
            return secondDate == null ? 0 : 1;
        }
        if (secondDate == null) {
            return -1;
        }
        return secondDate.compareTo(firstDate);
    }

}
