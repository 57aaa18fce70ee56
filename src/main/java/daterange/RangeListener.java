package daterange;

import app.filter.DateRange;

/**
 * Receives the range picked in the date range sheet.
 */
public interface RangeListener {
    void onRangeSelected(DateRange range);
}
