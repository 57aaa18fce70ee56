/*
 * Click handler that calls finish on the CompanyEditActivity it was built with, closing that
 * screen whichever view was clicked.
 */
package app.company.edit;

import android.view.View;

import com.lanvevan.myproject.project.company.edit.CompanyEditActivity;

/** Closes the company edit screen. */
public final class BackClickListener implements View.OnClickListener
{

    public final CompanyEditActivity activity;

    public BackClickListener(CompanyEditActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }
}
