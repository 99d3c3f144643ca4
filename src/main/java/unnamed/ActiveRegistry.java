/*
 * Holds one process-wide set that keeps its items in insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ActiveRegistry {

    public static final LinkedHashSet registry = new LinkedHashSet<>();
}
