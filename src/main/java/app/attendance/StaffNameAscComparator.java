/*
 * Sorts staff by name with case-sensitive String.compareTo, so Zed comes before amy; a null name
 * on either side compares as equal.
 */
package app.attendance;

import com.lanvevan.myproject.room.entity.Staff;

import java.util.Comparator;

public final class StaffNameAscComparator implements Comparator<Staff> {
    @Override
    public final int compare(Staff staff, Staff t1) {
        String firstName = staff.getName();
        String secondName = t1.getName();
        return firstName != null && secondName != null ? firstName.compareTo(secondName) : 0;
    }

}
