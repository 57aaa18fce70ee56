package app.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small UI helpers shared by the screens: toasts, hiding the keyboard, and rounding amounts.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
     */
    public static void showToast(Context context, int duration, String message) {
        Toast.makeText(context, message, duration).show();
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Rounded to two decimals, halves up: 10.005 gives 10.01.
     */
    public static Double roundAmount(double amount) {
        return new BigDecimal(Double.toString(amount)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
