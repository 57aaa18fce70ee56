/*
 * Pairs an activity with the form view model built for it. Constructing it starts the view model's
 * background loading and attaches the colour list.
 */
package app.staff.form;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public final class StaffFormController {
    public final Activity activity;
    public final StaffFormViewModel viewModel;

    public StaffFormController(Activity activity, int staffId, boolean editing, RecyclerView colorsView) {
        this.activity = activity;
        this.viewModel = new StaffFormViewModel(activity, staffId, editing, colorsView);
    }
}
