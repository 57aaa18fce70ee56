package app.companyprofile;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Screen state of the business-name screen (activity_company_profile): the form that adds a new
 * business, and the screen its second button opens (the backup screen, to restore a backup).
 */
public final class CompanyProfileViewModel {

    public final Activity activity;
    public final FormState formState;
    /** Where the restore button leads: the backup screen, opened from this activity. */
    public final Activity screen;

    public CompanyProfileViewModel(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.screen = activity;
        this.formState = new FormState(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }
}
