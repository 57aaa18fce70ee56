/*
 * Builds a preview of the amount 1000.00 with the stored currency symbol on the stored side. It is
 * published through currencyPreview once at construction and again each time onCurrencyChanged
 * fires.
 */
package app.settings.ui;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.base.ListItem;
import app.datastore.PrefsManager;
import currency.CurrencyChangeListener;

public final class CurrencyViewModel implements ListItem, CurrencyChangeListener {
    public final ObservableField<String> currencyPreview = new ObservableField<>("");

    public final Activity activity;

    @Override
    public final void onCurrencyChanged() {
        updatePreview();
    }

    public final void updatePreview() {
        String str;
        String currencySymbol = PrefsManager.preferences.getString("currencySymbol", "\u20b9");
        if (!TextUtils.isEmpty(currencySymbol)) {
            // Until a side is chosen the symbol stands on the left, as amounts show it.
            boolean leftSide = PrefsManager.preferences.getBoolean("currencySymbolLeftSide", true);
            boolean rightSide = PrefsManager.preferences.getBoolean("currencySymbolRightSide", false);
            // Left wins when both flags are set: with symbol "$" this gives "$ 1000.00", while
            // right alone gives "1000.00 $".
            if (leftSide) {
                StringBuilder builder = new StringBuilder(currencySymbol);
                builder.append(" 1000.00");
                str = builder.toString();
            } else if (rightSide) {
                str = "1000.00 " + currencySymbol;
            } else {
                // With both side flags false, the method returns without setting anything, so the
                // previous preview stays.
                return;
            }
        } else {
            // An empty stored symbol shows the bare number.
            str = "1000.00";
        }
        this.currencyPreview.set(str);
    }

    public CurrencyViewModel(Activity activity) {
        this.activity = activity;
        updatePreview();
    }
}
