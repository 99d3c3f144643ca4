/*
 * Reads the Android API level once, by reflection, so this class also loads where android.os is
 * absent; SDK_VERSION stays null off Android or when the level is not positive.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AndroidSdk {
    @NotNull
    public static final AndroidSdk INSTANCE = new AndroidSdk();

    public static final Integer SDK_VERSION;

    static {
        Integer sdkInt;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                sdkInt = (Integer) value;
            } else {
                sdkInt = null;
            }
        } catch (Throwable th) {
            sdkInt = null;
        }
        // A zero or negative level counts as unknown, so callers only ever see null or a positive
        // number.
        SDK_VERSION = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : null;
    }
}
