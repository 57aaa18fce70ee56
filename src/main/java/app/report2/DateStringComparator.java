/*
 * Orders date strings newest first by parsing both with the given formatter. A null string or a
 * parse failure makes the pair compare equal, after the stack trace is printed.
 */
package app.report2;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class DateStringComparator implements Comparator {

    public final SimpleDateFormat formatter;

    public DateStringComparator(SimpleDateFormat formatter) {
        this.formatter = formatter;
    }

    @Override
    public int compare(Object item1, Object item2) {
        String first = (String) item1;
        String second = (String) item2;
        if (first != null && second != null) {
            try {
                Date d1 = formatter.parse(first);
                Date d2 = formatter.parse(second);
                // Reversed order: for 10 May against 3 May, d2 is the earlier date, so the result
                // is negative and 10 May sorts first.
                return d2.compareTo(d1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }
}
