/*
 * Observable state for a search screen: isEmpty starts false, while selectedId, searchQuery and
 * dateLabel stay null until something sets them.
 */
package app.forms;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public final class SearchState {
    public final ObservableBoolean isEmpty = new ObservableBoolean();
    public final ObservableField<Integer> selectedId = new ObservableField<>();
    public final ObservableField<String> searchQuery = new ObservableField<>();
    public final ObservableField<String> dateLabel = new ObservableField<>();

    {
        isEmpty.set(false);
    }
}
