/*
 * Copies the two side toggles' checked states into the view model and re-renders the preview after
 * every change.
 */
package currency;

import android.widget.CompoundButton;

import com.lanvevan.myproject.R;

public final class CurrencyCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CurrencyViewModel viewModel;

    public CurrencyCheckedListener(CurrencyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A button with any other id changes no flag but still triggers a refresh.
        if (buttonView.getId() == R.id.leftSide) {
            viewModel.leftSide.set(isChecked);
        } else if (buttonView.getId() == R.id.rightSide) {
            viewModel.rightSide.set(isChecked);
        }
        viewModel.refreshDisplay();
    }
}
