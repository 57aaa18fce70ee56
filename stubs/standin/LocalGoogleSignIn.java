/*
 * STAND-IN (not the app's code): Google Sign-In, a service of Google Play services, which this
 * machine does not have. Under Robolectric its shadows let the app's own sign-in code run signed in
 * as one local account, and hand the Drive client the OAuth token it asks for:
 *  - GoogleSignIn.getLastSignedInAccount: the local account once signed in, else null;
 *  - GoogleSignInClient.signOut: forgets it and succeeds;
 *  - GoogleAuthUtil.getToken (GoogleAccountCredential's token): a local token for that account.
 * The sign-in screen itself is answered by answer(): what Google's sign-in activity returns to
 * the app, and the account it stores. A test uses it with
 *   @Config(shadows = {LocalGoogleSignIn.ShadowGoogleSignIn.class,
 *       LocalGoogleSignIn.ShadowGoogleSignInClient.class, LocalGoogleSignIn.ShadowGoogleAuthUtil.class})
 */
package standin;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

public final class LocalGoogleSignIn {

    public static final String LOCAL_EMAIL = "local.user@localhost";
    public static final String LOCAL_NAME = "Local User";
    public static final String LOCAL_TOKEN = "local-access-token";

    private static volatile GoogleSignInAccount signedIn;

    private LocalGoogleSignIn() {
    }

    /**
     * Signs the local account in, as the sign-in screen would: its email, a display name, and the
     * scopes that fromAccount grants.
     */
    public static GoogleSignInAccount signIn() {
        GoogleSignInAccount plain = GoogleSignInAccount.fromAccount(new Account(LOCAL_EMAIL, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE));
        // The library's own factory (id, id token, email, display name, given name, family name,
        // photo, expiry, obfuscated id, scopes); the public API has none that takes a name.
        signedIn = GoogleSignInAccount.zaa(null, null, LOCAL_EMAIL, LOCAL_NAME, null, null, null,
                Long.MAX_VALUE / 1000, LOCAL_EMAIL, plain.getGrantedScopes());
        return signedIn;
    }

    /** The result the sign-in screen returns for the local account (the app reads it in onActivityResult). */
    public static Intent answer() {
        return new Intent().putExtra("googleSignInAccount", signIn());
    }

    @Implements(GoogleSignIn.class)
    public static class ShadowGoogleSignIn {
        @Implementation
        protected static GoogleSignInAccount getLastSignedInAccount(Context context) {
            return signedIn;
        }

        @Resetter
        public static void reset() {
            signedIn = null;
        }
    }

    @Implements(GoogleSignInClient.class)
    public static class ShadowGoogleSignInClient {
        @Implementation
        protected Task<Void> signOut() {
            signedIn = null;
            return Tasks.forResult(null);
        }
    }

    @Implements(GoogleAuthUtil.class)
    public static class ShadowGoogleAuthUtil {
        @Implementation
        protected static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
            GoogleSignInAccount account = signedIn;
            if (account == null || !LOCAL_EMAIL.equals(accountName)) {
                throw new GoogleAuthException("Not signed in: " + accountName);
            }
            return LOCAL_TOKEN;
        }
    }
}
