/*
 * Exposes getCallerClassName, which asks VMStack.getStackClass2 for a class on the current call
 * stack and returns its name. It returns null when that call fails, as on a runtime lacking the
 * method. The static block creates the shared logger once.
 */
package unnamed;

import android.os.Build;

import dalvik.system.VMStack;

public final class CallerClassResolver extends LoggerBase {
    public static final LoggerInstance logger;

    static {
        // The results of these runtime probes are not used
        try {
            Class.forName("dalvik.system.VMStack").getMethod("getStackClass2", null);
            String callerName = getCallerClassName();
            MaskUtil.class.getName().equals(callerName);
        } catch (Throwable e) {
        }
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null) {
            "robolectric".equals(fingerprint);
        }
        logger = new LoggerInstance(23);
    }

    public static String getCallerClassName() {
        try {
            return VMStack.getStackClass2().getName();
        } catch (Throwable e) {
            return null;
        }
    }
}
