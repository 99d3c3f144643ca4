/*
 * A global map, synchronized on each call, whose keys are held weakly, so an entry disappears once
 * its key is reachable from nowhere else. Iterating over it still needs a lock on registry.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakRegistry {

    public static final Map registry = Collections.synchronizedMap(new WeakHashMap<>());
}
