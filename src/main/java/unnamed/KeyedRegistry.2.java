/*
 * Holds one raw HashMap of entries that is created empty with the object.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedRegistry {
    public final HashMap entries = new HashMap();
}
