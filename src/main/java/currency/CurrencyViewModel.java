/*
 * Holds the observable state of a currency-format sheet. The symbol and its side are read from
 * preferences, and refreshDisplay derives the sample amount and a symbol-length counter from them.
 * CurrencyCheckedListener and CurrencyChangeCallback write into these fields and call
 * refreshDisplay again.
 */
package currency;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.datastore.PrefsManager;

public final class CurrencyViewModel {
    public final ObservableField<String> amountText = new ObservableField<>();
    public final ObservableField<String> currencySymbol = new ObservableField<>("");
    public final ObservableField<String> amountInput = new ObservableField<>("");
    public final ObservableField<String> lengthCounter = new ObservableField<>("0 / 3");
    public final ObservableBoolean leftSide = new ObservableBoolean();
    public final ObservableBoolean rightSide = new ObservableBoolean();
    public final CurrencyCheckedListener checkListener = new CurrencyCheckedListener(this);

    public final CurrencyChangeListener context;
    public final BottomSheetDialog dialog;
    public CurrencyViewModel(CurrencyChangeListener context, BottomSheetDialog dialog) {
        this.context = context;
        this.dialog = dialog;
        // The saved symbol falls back to ₹, and the side to the left (as amounts show it).
        currencySymbol.set(PrefsManager.preferences.getString("currencySymbol", "₹"));
        leftSide.set(PrefsManager.preferences.getBoolean("currencySymbolLeftSide", true));
        rightSide.set(PrefsManager.preferences.getBoolean("currencySymbolRightSide", false));

        refreshDisplay();
        // The callback is registered only after the saved symbol is loaded, so loading it does not
        // trigger the callback's clear-or-reset logic.
        this.currencySymbol.addOnPropertyChangedCallback(new CurrencyChangeCallback(CurrencyViewModel.this));

    }

    public void refreshDisplay() {
        // Left wins when both flags are set. With neither set, amountText keeps its previous
        // value, which starts as null. For example, "€" on the left gives "€ 1000.00".
        if (this.leftSide.get()) {
            amountText.set(this.currencySymbol.get() + " 1000.00");
        } else if (this.rightSide.get()) {
            amountText.set("1000.00 " + this.currencySymbol.get());
        }
        String new_input = this.currencySymbol.get();
        if (new_input!=null) {
            // The symbol length is shown against 3, so "$" gives "1 / 3" and "Rs" gives "2 / 3".
            lengthCounter.set(new_input.length() + " / 3");
        }
    }
}
