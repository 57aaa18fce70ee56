/*
 * Holds the state a project list screen binds to: search text, empty-state visibility and content,
 * a click listener and an editor action listener. Each change to searchText is routed to
 * ViewModelChangeCallback, which starts a project reload through the supplied callback. The click
 * listener sets emptyVisible to true, while pressing Done in the editor sets it to false and hides
 * the keyboard.
 */
package app.report;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import app.forms.SearchState;
import app.keyboard.KeyboardUtils;
import app.navigation.AppNavigator;

import com.lanvevan.myproject.R;

public final class ProjectListViewModel {

    public final Activity activity;

    public final ObservableField<DashboardBugCounter> bugCounter = new ObservableField<>();

    public final ObservableField<String> searchText = new ObservableField<>("");
    public final ObservableBoolean emptyVisible = new ObservableBoolean(true);
    public final SearchState emptyState = new SearchState();

    public final EditableClickListener clickListener;
    public final SearchEditorActionListener editorActionListener;

    public final AppNavigator navigator;

    public ProjectListViewModel(FragmentActivity activity, ProjectListCallback callback, AppNavigator navigator) {
        this.activity = activity;
        this.navigator = navigator;
        this.clickListener = new EditableClickListener(this);
        this.editorActionListener = new SearchEditorActionListener();
        // The callback is registered after searchText already holds its initial empty value, so
        // only later changes queue a reload.
        searchText.addOnPropertyChangedCallback(new ViewModelChangeCallback(callback));
        emptyState.selectedId.set(R.drawable.ic_add);
        emptyState.searchQuery.set("No project");
        emptyState.dateLabel.set("Add project and manage project module, task and report");
    }

    public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                emptyVisible.set(false);
                KeyboardUtils.hideKeyboard(activity, v);
                // Only Done is consumed; returning false for any other action leaves it to the
                // default handling.
                return true;
            }
            return false;
        }
    }
}
