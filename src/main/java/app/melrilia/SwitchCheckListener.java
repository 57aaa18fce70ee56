/*
 * Copies the state of four switches, told apart by view id, into the matching showInPdf booleans
 * of a shared MelriLiaViewModel, which SaveSettingsTask later stores as 1 for on or 2 for off.
 */
package app.melrilia;

import android.widget.CompoundButton;

import com.lanvevan.myproject.R;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MelriLiaViewModel viewModel;

    public SwitchCheckListener(MelriLiaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        // A button with any other id changes nothing.
        if (button.getId() == R.id.fieldOneSwitch){
            viewModel.fieldOneSwitch.set(isChecked);
        } else if (button.getId() == R.id.fieldTwoSwitch){
            viewModel.fieldTwoSwitch.set(isChecked);
        } else if (button.getId() == R.id.fieldThreeSwitch){
            viewModel.fieldThreeSwitch.set(isChecked);
        } else if (button.getId() == R.id.fieldDateSwitch){
            viewModel.fieldDateSwitch.set(isChecked);
        }
    }
}
