/*
 * Reports power saving when low-power standby is enabled or, failing that, when the device is in
 * light idle mode.
 */
package unnamed;

import android.os.PowerManager;

import org.jetbrains.annotations.NotNull;

public final class LowPowerChecker {

    public static final LowPowerChecker INSTANCE = new LowPowerChecker();

    public final boolean isPowerSaving(@NotNull PowerManager powerManager) {
        if (powerManager.isLowPowerStandbyEnabled()) {
            return true;
        }
        return powerManager.isDeviceLightIdleMode();
    }
}
