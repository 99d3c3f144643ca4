/*
 * Static wrappers that return a Locale's language tag and a PowerManager's power-save state.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class SystemCompat {
    public static String languageTagOf(Locale locale) {
        return locale.toLanguageTag();
    }

    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }
}
