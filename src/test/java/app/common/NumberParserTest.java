/*
 * Form text becomes a double: surrounding spaces are trimmed, while a comma, units, empty text or
 * null give 0 instead of an exception.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberParserTest {
    @Test
    public void formTextBecomesANumberOrZero() {
        assertEquals(12.5, NumberParser.parse(" 12.5 "), 0);
        assertEquals(0, NumberParser.parse("12,5 Rs"), 0);
        assertEquals(0, NumberParser.parse(""), 0);
        assertEquals(0, NumberParser.parse(null), 0);
    }
}
