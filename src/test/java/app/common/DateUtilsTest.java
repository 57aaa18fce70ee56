/*
 * Checks that the texts DateUtils writes parse back. A picked day formats to its long text and
 * reformats to a short pattern. daysBetween counts the days between two such texts, and a current
 * date-time stamp parses to within two seconds of the clock.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

/**
 * The stored texts read back: picked dates, today, and the date-time stamps the lists sort by.
 */
public class DateUtilsTest {
    @Test
    public void storedDatesReadBack() {
        // The month is a Calendar constant, counting from 0.
        String picked = DateUtils.formatDate(2024, Calendar.MARCH, 5);
        assertEquals("05 March 2024", picked);
        assertEquals("05 Mar 24", DateUtils.formatDate(picked, "dd MMM yy"));
        // The answer is 29 because February 2024 is a leap month; a null end gives 0 rather than
        // an exception.
        assertEquals(29, DateUtils.daysBetween("01 February 2024", "01 March 2024"));
        assertEquals(0, DateUtils.daysBetween("01 February 2024", null));
        assertNotNull(DateUtils.parseDate(DateUtils.getCurrentDate()));
        assertNull(DateUtils.parseDate("not a date"));
    }

    @Test
    public void dateTimeStampsKeepTheTimeTheListsSortBy() {
        long now = System.currentTimeMillis();
        Date stamp = DateUtils.parseDateTime(DateUtils.getCurrentDateTime());
        // Allows two seconds between reading the clock and taking the stamp.
        assertTrue(Math.abs(stamp.getTime() - now) < 2000);
    }
}
