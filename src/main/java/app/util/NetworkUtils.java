/*
 * Reports through ConnectivityManager whether the device has an active network that is connected
 * or still connecting.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state (needs ACCESS_NETWORK_STATE).
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * true when a network is connected or connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service the answer is false.
        if (cm == null) {
            return false;
        }
        // When there is no active network this is null, which also gives false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }
}
