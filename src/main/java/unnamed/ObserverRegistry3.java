/*
 * Holds one static set backed by a WeakHashMap, so members drop out once nothing else reaches
 * them; each instance only wraps one ScopeOwner.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ObserverRegistry3 {
    public static final Set observers = Collections.newSetFromMap(new WeakHashMap<>());
    public final ScopeOwner scope;

    public ObserverRegistry3(ScopeOwner scope) {
        this.scope = scope;
    }
}
