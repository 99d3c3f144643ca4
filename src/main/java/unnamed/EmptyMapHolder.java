/*
 * Holds one eagerly created instance in INSTANCE, built by the static initializer when the class
 * loads.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final EmptyMapHolder INSTANCE;

    static {
        EmptyMapHolder instance = new EmptyMapHolder();
        Map emptyMap = Collections.EMPTY_MAP;
        INSTANCE = instance;
    }
}
