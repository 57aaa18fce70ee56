package app.report2;

import app.daterange.DateRange;
import app.daterange.RangeListener;

public final class RangeListenerImpl implements RangeListener {

    public final ReportHeaderPresenter presenter;

    public RangeListenerImpl(ReportHeaderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRangeChanged(DateRange range) {
        // The range is stored first because updateHeader reads it. It is then passed on to the
        // activity's listener.
        presenter.range = range;
        presenter.updateHeader();
        presenter.rangeListener.onRangeChanged(range);
    }
}
