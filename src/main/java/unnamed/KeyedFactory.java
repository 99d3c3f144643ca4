/*
 * Pairs a key with a Function0 factory. Equality and hashing look only at the key, so two
 * instances with equal keys count as equal even when their factories differ.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeyedFactory {
    public final Object key;
    public final Function0 factory;

    public KeyedFactory(Object key, Function0 factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || KeyedFactory.class != obj.getClass()) {
            return false;
        }
        return this.key.equals(((KeyedFactory) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
