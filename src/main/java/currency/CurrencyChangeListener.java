package currency;

/**
 * Told when the currency dialog has stored a new symbol or side, so it can redraw what it shows.
 */
public interface CurrencyChangeListener {

    void onCurrencyChanged();
}
