package backup;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.services.drive.DriveScopes;

/**
 * The Google sign-in client of the app: the account's e-mail and access to the files the app
 * creates on Drive. The backup screen starts its sign-in intent (request 117); the backup screen
 * and the drawer sign out through it.
 */
public final class SignInHelper {

    private SignInHelper() {
    }

    public static GoogleSignInClient getClient(Activity activity) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope(DriveScopes.DRIVE_FILE))
                .build();
        return GoogleSignIn.getClient(activity, options);
    }
}
