/*
 * Click listener that closes the given AddClientActivity by calling finish; which view was clicked
 * does not matter.
 */
package client.ui;

import android.view.View;

import com.lanvevan.myproject.project.client.add.AddClientActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final AddClientActivity activity;

    public CloseClickListener(AddClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int code = AddClientActivity.DEFAULT_INT;
        activity.finish();
    }
}
