/*
 * Prepares the empty-list display for the client screen, reusing SearchState's three fields to
 * hold the add-customer icon, a title and a hint line.
 */
package app.client;

import android.app.Activity;

import app.forms.SearchState;

import com.lanvevan.myproject.R;

public final class ClientEmptyStateHolder {
    public final Activity activity;
    public final SearchState emptyState = new SearchState();

    public ClientEmptyStateHolder(Activity activity) {
        this.activity = activity;
        this.emptyState.selectedId.set(R.drawable.ic_add_customer);
        this.emptyState.searchQuery.set("No client");
        this.emptyState.dateLabel.set("Add client and maintain project");
    }
}
