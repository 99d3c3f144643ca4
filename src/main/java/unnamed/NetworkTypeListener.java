/*
 * Receives telephony display-info updates and reports a reduced network type to
 * NetworkTypeReporter. The three NR override types map to 10, and every other override value maps
 * to 5.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeReporter controller;

    public NetworkTypeListener(NetworkTypeReporter controller) {
        this.controller = controller;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // For example, OVERRIDE_NETWORK_TYPE_NONE or OVERRIDE_NETWORK_TYPE_LTE_CA reports 5, while
        // OVERRIDE_NETWORK_TYPE_NR_ADVANCED reports 10.
        controller.updateNetworkType((overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED)
                ? 10
                : 5);
    }
}
