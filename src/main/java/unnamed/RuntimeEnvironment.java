/*
 * Probes once, at class initialisation, for two classes by name. The results let isAndroidRuntime
 * report a real Android runtime, which is one where the libcore class loads and the Robolectric
 * class does not.
 */
package unnamed;

public abstract class RuntimeEnvironment {
    public static final Class MEMORY_CLASS;
    public static final boolean ROBOLECTRIC_PRESENT;

    static {
        Class memoryClass = null;
        try {
            memoryClass = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
        }
        MEMORY_CLASS = memoryClass;
        Class robolectricClass = null;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
        }
        ROBOLECTRIC_PRESENT = robolectricClass != null;
    }

    public static boolean isAndroidRuntime() {
        // Returns true only when the libcore Memory class loaded and Robolectric did not. A
        // Robolectric test run therefore counts as non-Android.
        return MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
    }
}
