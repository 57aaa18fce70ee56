package category;

import android.widget.CompoundButton;

/**
 * Listener of the sheet's favourite box: keeps the presenter's checked state and favourite value
 * (2 favourite, 1 not) in step with it.
 */
public final class CategoryTypeState implements CompoundButton.OnCheckedChangeListener {

    public final AdapterPresenter presenter;

    public CategoryTypeState(AdapterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.checked.set(isChecked);
        presenter.favorite = isChecked ? 2 : 1;
    }
}
