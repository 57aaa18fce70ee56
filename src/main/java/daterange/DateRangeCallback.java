package daterange;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Model of the date range sheet: which preset is checked, where a picked range goes, and the two
 * dialogs it shows (the sheet itself and the custom range dialog opened from it).
 */
public final class DateRangeCallback {
    public final Context context;
    /**
     * 1 this month, 2 previous month, 3 last three months, 4 last six months, 5 this year, 6 custom.
     */
    public final ObservableField<Integer> selectedRange = new ObservableField<>();
    public final RangeListener summaryCallback;
    public final BottomSheetDialog rangeDialog;
    public AlertDialog customDialog;

    public DateRangeCallback(Context context, int rangeType, RangeListener summaryCallback, BottomSheetDialog rangeDialog) {
        this.context = context;
        this.summaryCallback = summaryCallback;
        this.rangeDialog = rangeDialog;
        selectedRange.set(rangeType);
    }
}
