/*
 * Offers two helpers: one creates a NetworkStateTracker, the other takes a snapshot of the active
 * network from a ConnectivityManager as a NetworkState. The snapshot records whether the network
 * is connected, passes capability 16, is metered and is not roaming. The caller's flag passes
 * through unchanged. SecurityException is caught at two levels: a failure in the capability lookup
 * only sets validated to false, while a failure anywhere else returns a fixed fallback state.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateHelper {
    public static final String TAG;

    static {
        String tag = Logger5.tagWithPrefix("NetworkStateTracker");
        TAG = tag;
    }

    public static final NetworkStateTracker createTracker(Context context, MainThreadDispatcher mainThreadDispatcher) {
        return new NetworkStateTracker(context, mainThreadDispatcher);
    }

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager, boolean flag) {
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A missing active NetworkInfo counts as not connected instead of throwing.
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            boolean validated;
            try {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    // A null capabilities object counts as false here.
                    validated = networkCapabilities.hasCapability(16);
                } else {
                    validated = false;
                }
            } catch (SecurityException e) {
                Logger5.get().error(TAG, "Unable to validate active network", e);
                validated = false;
            }
            boolean isMetered = connectivityManager.isActiveNetworkMetered();
            // True only when active network info exists and reports no roaming; with no active
            // network info it stays false.
            boolean notRoaming = false;
            if (activeNetworkInfo != null && !activeNetworkInfo.isRoaming()) {
                notRoaming = true;
            }
            return new NetworkState(isConnected, validated, isMetered, notRoaming, flag);
        } catch (SecurityException e2) {
            Logger5.get().error(TAG, "Unable to get active network state", e2);
            // Fallback state: not connected, not validated, not metered and notRoaming true, with
            // the caller's flag kept.
            return new NetworkState(false, false, false, true, flag);
        }
    }
}
