/*
 * Holds the bindable state for an empty report screen: a query text, an expanded flag, and a
 * SearchState preset with an add icon and placeholder texts. The click listener sets expanded to
 * true. The editor listener sets it back to false and hides the keyboard when the IME Done action
 * fires. Every change to query triggers a company reload for the given ReportHost through
 * ReportRefreshCallback.
 */
package app.report2;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.forms.SearchState;
import app.keyboard.KeyboardUtils;

import com.lanvevan.myproject.R;

public final class EmptyStateViewModel {
    public final Activity activity;
    public final int mode, kind;

    /**
     * Starts as an empty string rather than null, so bound views read "" before any input.
     */
    public final ObservableField<String> query = new ObservableField<>("");
    public final ObservableBoolean expanded = new ObservableBoolean(true);
    public final SearchState emptyState = new SearchState();
    public final ShowInputClickListener clickListener = new ShowInputClickListener(this);
    public final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                expanded.set(false);
                KeyboardUtils.hideKeyboard(activity, view);
                return true;
            }
            // Returning false for any other action lets the TextView apply its default handling.
            return false;
        }
    };

    public EmptyStateViewModel(Activity activity, int mode, int kind, ReportHost reportHost) {
        this.activity = activity;
        this.mode = mode;
        this.kind = kind;

        // Registered once in the constructor, so query changes start reloads for as long as this
        // instance lives.
        this.query.addOnPropertyChangedCallback(new ReportRefreshCallback(reportHost));

        emptyState.selectedId.set(R.drawable.ic_add);
        emptyState.searchQuery.set("No project");
        emptyState.dateLabel.set("Add project and manage project module, task and report");

    }


}
