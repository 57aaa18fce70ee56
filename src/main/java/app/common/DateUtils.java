package app.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts as the app stores them. A date is written "dd MMMM yyyy" (e.g. "05 March 2024"), as
 * the date pickers write it; a date-time stamp (the currentDateTime columns) starts with the same
 * date, so both read back through the parse methods here. Month numbers are zero-based, as
 * Calendar and DatePicker give them.
 */
public final class DateUtils {
    public static final String DATE_FORMAT = "dd MMMM yyyy";
    public static final String DATE_TIME_FORMAT = "dd MMMM yyyy hh:mm:ss a";
    public static final String TIME_FORMAT = "hh:mm a";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private DateUtils() {
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US);
    }

    /**
     * Today as a stored date text.
     */
    public static String getCurrentDate() {
        return format(DATE_FORMAT).format(new Date());
    }

    public static String getCurrentTime() {
        return format(TIME_FORMAT).format(new Date());
    }

    /**
     * Now as a stored date-time stamp; parseDateTime reads it back.
     */
    public static String getCurrentDateTime() {
        return format(DATE_TIME_FORMAT).format(new Date());
    }

    /**
     * Now, for a file name: no spaces, slashes or colons.
     */
    public static String getDateTimeForFileName() {
        return format("dd-MM-yyyy_HH-mm-ss").format(new Date());
    }

    /**
     * The picked day (month zero-based) as a stored date text.
     */
    public static String formatDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return format(DATE_FORMAT).format(calendar.getTime());
    }

    public static String formatDate(Date date) {
        return format(DATE_FORMAT).format(date);
    }

    /**
     * Re-writes a stored date text in another pattern. A text that does not parse is returned as
     * it is, and null gives "".
     */
    public static String formatDate(String date, String pattern) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return date == null ? "" : date;
        }
        return format(pattern).format(parsed);
    }

    /**
     * Reads a stored date text; null when it is null or does not parse.
     */
    public static Date parseDate(String date) {
        return parse(date, DATE_FORMAT);
    }

    /**
     * Reads a stored date-time stamp; null when it is null or does not parse.
     */
    public static Date parseDateTime(String dateTime) {
        return parse(dateTime, DATE_TIME_FORMAT);
    }

    private static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return format(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Whole days from the start date to the end date (negative when the end is earlier), 0 when
     * either does not parse.
     */
    public static int daysBetween(String startDate, String endDate) {
        Date start = parseDate(startDate);
        Date end = parseDate(endDate);
        if (start == null || end == null) {
            return 0;
        }
        // Rounded, so a day that is 23 or 25 hours long (clock change) still counts as one.
        return (int) Math.round((end.getTime() - start.getTime()) / (double) DAY_MILLIS);
    }

    /**
     * Zero-based month of the date, as TimeUtils.getMonthStartTimestamp takes it.
     */
    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH);
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * The weekday in English, e.g. "Monday".
     */
    public static String getWeekDayName(Date date) {
        return format("EEEE").format(date);
    }

    /**
     * Title of the date header: the date.
     */
    public static String toStartLabel(Date date) {
        return formatDate(date);
    }

    /**
     * Subtitle of the date header: the weekday.
     */
    public static String toEndLabel(Date date) {
        return getWeekDayName(date);
    }
}
