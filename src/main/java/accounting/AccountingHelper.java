package accounting;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Numbers of the attendance report: counts, hours and amounts as the report shows them.
 */
public final class AccountingHelper {
    private AccountingHelper() {
    }

    /**
     * A count as a plain number: 3 gives "3".
     */
    public static String formatNumber(int number) {
        return String.valueOf(number);
    }

    /**
     * Hours or an amount with thousands grouped and at most two decimals, halves up: 1234.5 gives
     * "1,234.5" and 2.0 gives "2".
     */
    public static String formatNumber(double number) {
        DecimalFormat format = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }
}
