/*
 * Pins the input checks the forms rely on. isNumeric takes an optional sign and decimal digits but
 * rejects a trailing point, an exponent or empty text. isAlphanumeric allows spaces and
 * underscores but rejects punctuation and null. requireNonNull puts the value's name in its
 * message.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.coroutines.CoroutineUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MiscUtilsTest {
    @Test
    public void validatesNumbersAndNamesAsTheFormsCallIt() {
        assertTrue(MiscUtils.isNumeric("-12.50"));
        assertFalse(MiscUtils.isNumeric("1."));
        assertFalse(MiscUtils.isNumeric("1e3"));
        assertFalse(MiscUtils.isNumeric(""));
        assertTrue(MiscUtils.isAlphanumeric("Ravi Kumar_2"));
        assertFalse(MiscUtils.isAlphanumeric("Ravi!"));
        assertFalse(MiscUtils.isAlphanumeric(null));
    }

    @Test
    public void requireNonNullNamesTheMissingValue() {
        CoroutineUtils.requireNonNull("x", "Route");
        // Returning from the catch is the passing path; reaching the final throw means null raised
        // no exception.
        try {
            CoroutineUtils.requireNonNull(null, "Route");
        } catch (IllegalArgumentException e) {
            assertEquals("Route may not be null", e.getMessage());
            return;
        }
        throw new AssertionError("null passed");
    }
}
