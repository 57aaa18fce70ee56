/*
 * Checks daily pay, which is the monthly salary over the days of that day's month, scaled by
 * attendance type. Also checks the inclusive list of midnights between two dates.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import com.lanvevan.myproject.room.entity.Staff;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SalaryCalculatorTest {
    /**
     * Builds a Date at the local midnight that toTimestamp gives, so expected and computed days
     * match.
     */
    private static Date day(int year, int month, int day) {
        return new Date(TimeUtils.toTimestamp(year, month, day));
    }

    @Test
    public void aDayPaysTheMonthlySalaryOverTheDaysOfItsMonth() {
        Staff staff = new Staff();
        staff.setSalary(3000);
        // 3000 over June's 30 days is 100; over February 2024's 29 days it is about 103.45; type 2
        // halves it to 50, and type 5 pays 0.
        assertEquals(100, SalaryCalculator.calculateSalary(staff, day(2024, Calendar.JUNE, 3), 1), 1e-9);
        assertEquals(3000 / 29.0, SalaryCalculator.calculateSalary(staff, day(2024, Calendar.FEBRUARY, 3), 1), 1e-9);
        assertEquals(50, SalaryCalculator.calculateSalary(staff, day(2024, Calendar.JUNE, 3), 2), 1e-9);
        assertEquals(0, SalaryCalculator.calculateSalary(staff, day(2024, Calendar.JUNE, 3), 5), 1e-9);
    }

    @Test
    public void datesBetweenIncludeBothEndsAtMidnight() {
        // Month 1 is February. The start is 5 seconds past midnight, yet 27 February still comes
        // first, and the end day is included.
        List<Date> dates = SalaryCalculator.getDatesBetween(new Date(TimeUtils.toTimestamp(2024, 1, 27) + 5000),
                day(2024, Calendar.MARCH, 1));
        assertEquals(4, dates.size());   // 27, 28, 29 Feb and 1 Mar
        assertEquals(day(2024, Calendar.MARCH, 1), dates.get(3));
    }
}
