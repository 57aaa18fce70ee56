/*
 * Copies the state of four checkboxes, told apart by view id, into the matching booleans of a
 * shared MelriLiaViewModel and then recomputes its allChecked flag from all four, so every
 * checkbox change also refreshes that summary.
 */
package app.melrilia;

import android.widget.CompoundButton;

import com.lanvevan.myproject.R;

public final class GroupCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MelriLiaViewModel viewModel;

    public GroupCheckListener(MelriLiaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        // A button with any other id changes no box flag but still triggers the recompute below.
        if (button.getId() == R.id.oneCheckbox){
            viewModel.oneChecked.set(isChecked);
        } else if (button.getId() == R.id.twoCheckbox){
            viewModel.twoChecked.set(isChecked);
        } else if (button.getId() == R.id.threeCheckbox){
            viewModel.threeChecked.set(isChecked);
        } else if (button.getId() == R.id.fourCheckbox){
            viewModel.fourChecked.set(isChecked);
        }
        // true while at least one of the fields is checked
        viewModel.allChecked.set(viewModel.oneChecked.get() || viewModel.twoChecked.get() || viewModel.threeChecked.get() || viewModel.fourChecked.get());
    }
}
