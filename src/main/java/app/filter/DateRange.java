package app.filter;

import java.util.Calendar;

import app.common.TimeUtils;

/**
 * A report's date range. type: 1 this month, 2 previous month, 3 last 3 months, 4 last 6 months,
 * 5 all (start and end unset). start and end are epoch milliseconds, both included.
 */
public final class DateRange {
    public int type;
    public long start;
    public long end;

    /**
     * This month, the range reports open with.
     */
    public static DateRange getDefault() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        DateRange range = new DateRange();
        range.type = 1;
        range.start = TimeUtils.getMonthStartTimestamp(year, month);
        range.end = TimeUtils.getMonthEndTimestamp(year, month);
        return range;
    }
}
