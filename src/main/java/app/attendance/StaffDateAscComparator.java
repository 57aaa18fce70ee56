package app.attendance;

import app.common.DateUtils;

import com.lanvevan.myproject.room.entity.Staff;

import java.util.Comparator;
import java.util.Date;

/**
 * Oldest currentDate first. If either date parses to null, the pair compares equal.
 */
public final class StaffDateAscComparator implements Comparator<Staff> {
    @Override
    public final int compare(Staff staff, Staff t1) {
        Date firstDate = DateUtils.parseDate(staff.getCurrentDate());
        Date secondDate = DateUtils.parseDate(t1.getCurrentDate());
        return firstDate != null && secondDate != null ? firstDate.compareTo(secondDate) : 0;
    }

}
