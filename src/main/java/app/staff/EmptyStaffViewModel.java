/*
 * Builds the placeholder shown when there are no staff: an add-customer icon, a title and a hint,
 * stored in a SearchState's fields, plus the item count and the activity for bindings.
 */
package app.staff;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.lanvevan.myproject.R;

import app.forms.SearchState;

public final class EmptyStaffViewModel {

    public final ObservableField<Integer> count = new ObservableField<>();
    public final Activity lhActivity;
    public final SearchState emptyState = new SearchState();
    public EmptyStaffViewModel(Activity activity, int count) {
        lhActivity = activity;
        this.count.set(count);
        emptyState.selectedId.set(R.drawable.ic_add_customer);
        String emptyText = "No staff";
        emptyState.searchQuery.set(emptyText);
        emptyState.dateLabel.set("Add staff and maintain your daily attendance");
    }
}
