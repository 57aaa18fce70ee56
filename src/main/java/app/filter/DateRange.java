package app.filter;

import java.util.Calendar;
import java.util.List;

import app.common.TimeUtils;

import com.lanvevan.myproject.room.entity.Attendance;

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

    /**
     * The span a report of this range covers: the range itself, or for type 5, which has no
     * bounds, the first to the last day of the attendance listed for it (at least one row).
     */
    public DateRange boundedBy(List<Attendance> attendanceList) {
        if (type != 5) {
            return this;
        }
        DateRange span = new DateRange();
        span.type = type;
        span.start = span.end = attendanceList.get(0).getAttendanceDateTimestamp();
        for (Attendance attendance : attendanceList) {
            span.start = Math.min(span.start, attendance.getAttendanceDateTimestamp());
            span.end = Math.max(span.end, attendance.getAttendanceDateTimestamp());
        }
        return span;
    }
}
