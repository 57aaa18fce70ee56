package app.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Timestamps in epoch milliseconds, local time zone. A day is stored and looked up by the
 * timestamp of its local midnight: toTimestamp(y, m, d) and getDayTimestamp(date) give the same
 * value for the same day. Months are zero-based, as Calendar and DatePicker give them; a month out
 * of 0..11 rolls into the year before or after.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Local midnight of the given day.
     */
    public static long toTimestamp(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    /**
     * Local midnight of the day the date falls on.
     */
    public static long getDayTimestamp(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return toTimestamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Midnight of the first day of the month.
     */
    public static long getMonthStartTimestamp(int year, int month) {
        return toTimestamp(year, month, 1);
    }

    /**
     * The last millisecond of the month, so a BETWEEN on day timestamps takes its last day.
     */
    public static long getMonthEndTimestamp(int year, int month) {
        return getMonthStartTimestamp(year, month + 1) - 1;
    }

    /**
     * The last millisecond of today, so a range ending today takes all of today.
     */
    public static long getToday() {
        Calendar calendar = Calendar.getInstance();
        return toTimestamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH) + 1) - 1;
    }

    public static String format(String pattern, long timestamp) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timestamp));
    }
}
