/*
 * Prepares the empty-list placeholder for the payments screen by setting its icon, heading and
 * hint once. PrisaTecFragment later toggles the placeholder's isEmpty flag.
 */
package prisatec;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.lanvevan.myproject.R;

import app.forms.SearchState;

public final class EmptyStateViewModel {
    public final SearchState emptyMessage = new SearchState();
    public final Activity activity;
    public final int staffId;

    public EmptyStateViewModel(FragmentActivity activity, int staffId) {
        super();
        this.activity = activity;
        this.staffId = staffId;
        // SearchState fields are reused as they stand: selectedId carries the drawable,
        // searchQuery the heading and dateLabel the hint.
        emptyMessage.selectedId.set(R.drawable.ic_payment);
        emptyMessage.searchQuery.set("No payment");
        emptyMessage.dateLabel.set("Payment history will be shown here.\nStart adding staff's payment");
    }
}
