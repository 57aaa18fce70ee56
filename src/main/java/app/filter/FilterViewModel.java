package app.filter;

import androidx.databinding.ObservableField;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.navigation.AppNavigator;
import datastore.ProjectFilterStore;

/**
 * Model of the project sort sheet. The choice is kept under "projectFilter" in the project_filter
 * preferences, which the project list reads when it sorts.
 */
public final class FilterViewModel {
    public final BottomSheetDialog dialog;
    public final AppNavigator navigator;
    /**
     * 1 newest first, 2 name ascending, 3 name descending, 4 oldest first.
     */
    public final ObservableField<Integer> filter = new ObservableField<>();

    public FilterViewModel(BottomSheetDialog dialog, AppNavigator navigator) {
        this.dialog = dialog;
        this.navigator = navigator;
        filter.set(ProjectFilterStore.preferences.getInt("projectFilter", 1));
    }

    /**
     * Stores the chosen order, has the list built again in it and closes the sheet.
     */
    public void applyFilter(int value) {
        filter.set(value);
        ProjectFilterStore.editor.putInt("projectFilter", value);
        ProjectFilterStore.editor.apply();
        navigator.onFilterApplied();
        dialog.dismiss();
    }
}
