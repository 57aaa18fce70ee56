package app.attendance;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.lanvevan.myproject.R;

import app.filter.FilterCallback;
import app.forms.SearchState;

/**
 * State of the staff attendance tab (fragment_employee): the totals header, the search box and the
 * empty state. filterData is told when the filter dialog saves a new sort order.
 */
public final class StaffListViewModel {
    public final Activity activity;
    public final StaffActionListener listener;
    public final FilterCallback filterData;
    public final ObservableField<SummaryViewModel> summary = new ObservableField<>();
    public final ObservableField<String> searchText = new ObservableField<>("");
    /**
     * True while a query is typed or the search box was tapped; the box shows its cursor then.
     */
    public final ObservableBoolean editing = new ObservableBoolean(false);
    public final SearchState emptyState = new SearchState();
    public final EmptyStateClickListener clickListener = new EmptyStateClickListener(this);
    /**
     * The keyboard's search action loads the list again with the typed query.
     */
    public final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                listener.loadCompany();
                return true;
            }
            return false;
        }
    };

    public StaffListViewModel(FragmentActivity activity, StaffActionListener listener, FilterCallback filterData) {
        this.activity = activity;
        this.listener = listener;
        this.filterData = filterData;
        emptyState.selectedId.set(R.drawable.ic_add_customer);
        emptyState.searchQuery.set("No staff");
        emptyState.dateLabel.set("Add staff and maintain your daily attendance");
    }
}
