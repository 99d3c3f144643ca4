/*
 * Reads the Android SDK level once, by reflection, when the class loads, so callers need not link
 * to Android classes; off Android, or if the field is missing or not an Integer, sdkInt is null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AndroidBuildVersion {

    @NotNull
    public static final AndroidBuildVersion instance = new AndroidBuildVersion();

    public static final Integer sdkInt;

    static {
        Integer value = null;
        try {
            Object bv = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (bv instanceof Integer) {
                value = (Integer) bv;
            }
        } catch (Throwable e) {
            // not running on Android
        }
        // Zero or negative levels also count as unknown.
        sdkInt = value == null || value <= 0 ? null : value;
    }

}
