/*
 * Checks the transports of the device's active network through ConnectivityManager.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkInfo2 {

    /** Whether the active network goes through a VPN. */
    public static boolean isVpnActive() {
        Context context = AppSdkManager.getApplication();
        // With no application context or no connectivity service, the answer is false rather than
        // an error.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // When no capabilities are found, the method also returns false.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
