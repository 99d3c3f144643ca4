/*
 * Maps entries by a key built from the entry's own key plus its holder's id, in a HashMap.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeyedRegistry
{
    public static final int NO_ID;
    public final Map entries;
    
    static {
        NO_ID = 0;
        new KeyedRegistry(0);
    }
    
    public KeyedRegistry() {
        this.entries = new HashMap();
    }
    
    public final void register(final RegistryEntry entry) {
        // Registering a second entry with an equal key replaces the first.
        final IdentityIntKey key = new IdentityIntKey(entry.key, entry.holder.id);
        this.entries.put(key, entry);
    }
    
    public KeyedRegistry(final int marker) {
        // The marker constructor uses Collections.emptyMap(), which is immutable, so register on
        // such an instance throws UnsupportedOperationException.
        this.entries = Collections.emptyMap();
    }
}
