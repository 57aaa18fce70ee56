/*
 * Reacts to field changes on a CurrencyViewModel. A non-empty new symbol clears the amount input
 * and refreshes the preview. Any other notification resets the sample amount, the symbol and the
 * counter to their defaults.
 */
package currency;

import android.text.TextUtils;

import androidx.databinding.Observable;

public final class CurrencyChangeCallback extends Observable.OnPropertyChangedCallback {
    public final CurrencyViewModel viewModel;

    public CurrencyChangeCallback(CurrencyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (sender == viewModel.currencySymbol && !TextUtils.isEmpty(viewModel.currencySymbol.get())) {
            viewModel.amountInput.set("");
            viewModel.refreshDisplay();
        } else {
            viewModel.amountText.set("1000.00");
            viewModel.currencySymbol.set("");
            viewModel.lengthCounter.set("0 / 3");
        }
    }
}
