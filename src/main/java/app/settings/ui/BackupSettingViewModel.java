/*
 * Holds the state bound into the backup settings row, read once when built. The last signed-in
 * Google account sets the accountName text and signedIn, and autoBackup takes the stored
 * "isAutoBackup" flag. The summary listener writes later switch changes to preferences but does
 * not update autoBackup.
 */
package app.settings.ui;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanvevan.myproject.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.base.ListItem;
import app.datastore.PrefsManager;

public final class BackupSettingViewModel implements ListItem {
    public final ObservableBoolean autoBackup = new ObservableBoolean();

    public final Activity activity;

    public final ObservableField<String> accountName = new ObservableField<>();

    public final ObservableBoolean signedIn = new ObservableBoolean();

    public final AutoBackupSwitchListener summary = new AutoBackupSwitchListener();

    public BackupSettingViewModel(Activity activity) {
        boolean hasLinkedAccount;
        this.activity = activity;
        // Returns null when no Google account is signed in on this device for the app, which
        // selects the no-account branch.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account != null) {
            // The account's display name is followed by "'s Google Drive", so the label names
            // whose Drive receives backups.
            this.accountName.set(account.getDisplayName() + "'s Google Drive");
            hasLinkedAccount = true;
        } else {
            // Without an account the label comes from the no_account_linked string resource and
            // signedIn is set false.
            this.accountName.set(activity.getResources().getString(R.string.no_account_linked));
            hasLinkedAccount = false;
        }
        this.signedIn.set(hasLinkedAccount);
        this.autoBackup.set(PrefsManager.getBoolean("isAutoBackup"));
    }
}
