package backup;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;

import com.lanvevan.myproject.R;

import java.util.Collections;

import app.datastore.PrefsManager;

/**
 * Builds the Drive service for a signed-in account. The server it talks to is the setting
 * "driveRootUrl" of the app's preferences, Google's own Drive when it is not set.
 */
public final class DriveServiceFactory {

    public static final String ROOT_URL_KEY = "driveRootUrl";

    private DriveServiceFactory() {
    }

    /**
     * Null when there is no context or no account to act for.
     */
    public static Drive create(Context context, GoogleSignInAccount account) {
        if (context == null || account == null || account.getAccount() == null) {
            return null;
        }
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context,
                Collections.singleton(DriveScopes.DRIVE_FILE));
        credential.setSelectedAccount(account.getAccount());
        String rootUrl = Drive.DEFAULT_ROOT_URL;
        if (PrefsManager.preferences != null) {
            rootUrl = PrefsManager.preferences.getString(ROOT_URL_KEY, Drive.DEFAULT_ROOT_URL);
        }
        return new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setRootUrl(rootUrl)
                .setApplicationName(context.getString(R.string.app_name))
                .build();
    }
}
