package modules;

import app.common.DateUtils;

import com.lanvevan.myproject.room.entity.Module;

import java.util.Comparator;
import java.util.Date;

public final class ModuleDateComparator implements Comparator<Module> {

    @Override
    public int compare(Module o1, Module o2) {

        Module m1 = o1;
        Module m2 = o2;

        String currentDateTime1 = m1.getCurrentDateTime();
        Date date1 = DateUtils.parseDate(currentDateTime1);
        Date dateTime1 = date1;

        String currentDateTime2 = m2.getCurrentDateTime();
        Date date2 = DateUtils.parseDate(currentDateTime2);
        Date dateTime2 = date2;

        // Compare in reverse order for descending sort
        if (dateTime1 != null && dateTime2 != null) {
            // The arguments are swapped so a later date sorts before an earlier one.
            return dateTime2.compareTo(dateTime1); // Descending order
        }

        if (dateTime1 == null && dateTime2 == null) {
            return 0; // Both dates are null
        }
        return dateTime1 == null ? 1 : -1; // Null dates sort after dated ones
    }
}
