/*
 * Holds a shared EventLogger2, created with argument 23 when the class loads.
 */
package unnamed;

public abstract class Defaults2 {
    public static final EventLogger2 LOGGER = new EventLogger2(23);

    static {
        int versionCode = BuildConfig.VERSION_CODE;
    }
}
