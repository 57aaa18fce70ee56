/*
 * Relays a chosen date range. The range must be stored before the header is redrawn, because
 * updateHeader reads it.
 */
package app.report2;

import app.filter.DateRange;
import daterange.RangeListener;

public final class RangeListenerImpl implements RangeListener {

    public final ReportHeaderPresenter presenter;

    public RangeListenerImpl(ReportHeaderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRangeSelected(DateRange range) {
        presenter.range = range;
        presenter.updateHeader();
        presenter.rangeListener.onRangeSelected(range);
    }
}
