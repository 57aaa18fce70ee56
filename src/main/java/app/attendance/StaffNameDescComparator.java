/*
 * Reverse of the ascending name order, comparing the second name against the first; a null name on
 * either side still compares as equal.
 */
package app.attendance;

import com.lanvevan.myproject.room.entity.Staff;

import java.util.Comparator;

public final class StaffNameDescComparator implements Comparator<Staff> {
    @Override
    public final int compare(Staff staff, Staff t1) {
        String firstName = staff.getName();
        String secondName = t1.getName();
        return firstName != null && secondName != null ? secondName.compareTo(firstName) : 0;
    }

}
