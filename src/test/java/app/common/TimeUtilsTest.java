package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Attendance rows are stored under getDayTimestamp and looked up by the picked day; both must be
 * the same local midnight, also on a clock-change day.
 */
public class TimeUtilsTest {
    private TimeZone saved;

    @Before
    public void zone() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void anyTimeOfADayGivesThePickedDaysTimestamp() {
        Calendar evening = Calendar.getInstance();
        evening.set(2024, Calendar.MARCH, 31, 23, 59, 59);   // clock-change day in Berlin
        assertEquals(TimeUtils.toTimestamp(2024, Calendar.MARCH, 31), TimeUtils.getDayTimestamp(evening.getTime()));
    }

    @Test
    public void monthBoundsTakeTheLastDayAndRollOverTheYear() {
        long lastDay = TimeUtils.toTimestamp(2023, Calendar.DECEMBER, 31);
        // Month -1 of 2024 is December 2023, as the "previous month" range passes it in January.
        assertEquals(TimeUtils.getMonthStartTimestamp(2023, Calendar.DECEMBER), TimeUtils.getMonthStartTimestamp(2024, -1));
        assertTrue(TimeUtils.getMonthEndTimestamp(2024, -1) >= lastDay);
        assertEquals(TimeUtils.toTimestamp(2024, Calendar.JANUARY, 1) - 1, TimeUtils.getMonthEndTimestamp(2024, -1));
    }
}
