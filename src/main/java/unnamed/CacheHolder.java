/*
 * Exposes a shared flags constant that is set to zero when the class initialises.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class CacheHolder {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new WeakHashMap<>();
    }
}
