package app.common;

import android.text.TextUtils;

import java.util.Locale;

import app.datastore.PrefsManager;

/**
 * Writes an amount with two decimals and the currency symbol chosen in the settings (₹ until one
 * is chosen), on the side chosen there: "₹ 1000.00" or "1000.00 ₹". With no side chosen the
 * symbol goes on the left; an empty symbol gives the bare amount.
 */
public final class CurrencyFormatter {
    private CurrencyFormatter() {
    }

    public static String format(double amount) {
        String number = String.format(Locale.US, "%.2f", amount);
        String symbol = PrefsManager.preferences.getString("currencySymbol", "\u20b9");
        if (TextUtils.isEmpty(symbol)) {
            return number;
        }
        boolean leftSide = PrefsManager.getBoolean("currencySymbolLeftSide");
        boolean rightSide = PrefsManager.getBoolean("currencySymbolRightSide");
        if (rightSide && !leftSide) {
            return number + " " + symbol;
        }
        return symbol + " " + number;
    }
}
