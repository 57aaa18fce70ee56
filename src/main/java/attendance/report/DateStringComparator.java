/*
 * Compares date strings by parsing them with a supplied SimpleDateFormat.
 */
package attendance.report;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class DateStringComparator implements Comparator {
	public final SimpleDateFormat dateFormat;

	public DateStringComparator(SimpleDateFormat dateFormat) {
		this.dateFormat = dateFormat;
	}

	// Orders date strings newest first
	@Override
	public int compare(Object first, Object second) {
		String date1 = (String) first;
		String date2 = (String) second;
		// A null argument, or a string that fails to parse, compares as equal to the other, after
		// any parse error's stack trace is printed.
		if (date1 != null && date2 != null) {
			try {
				Date d1 = dateFormat.parse(date1);
				Date d2 = dateFormat.parse(date2);
				// The arguments are swapped in this call, which puts the later date first.
				return d2.compareTo(d1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0;
	}
}
