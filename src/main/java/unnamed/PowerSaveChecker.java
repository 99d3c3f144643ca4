/*
 * Stateless singleton that reports whether the given PowerManager says the device is in idle
 * (Doze) mode.
 */
package unnamed;

import android.os.PowerManager;

import org.jetbrains.annotations.NotNull;

public final class PowerSaveChecker {
   public static final PowerSaveChecker INSTANCE = new PowerSaveChecker();

   public final boolean isDeviceIdle(@NotNull PowerManager manager) {
      return manager.isDeviceIdleMode();
   }
}
