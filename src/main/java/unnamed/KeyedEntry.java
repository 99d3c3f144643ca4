/*
 * Pairs a Function1 key with a QuadArgFunction value. Only the key is exposed through TypedKey,
 * and both are fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyedEntry implements TypedKey {
    public final Function1 key;
    public final QuadArgFunction value;

    public KeyedEntry(Function1 key, QuadArgFunction value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Function1 getKey() {
        return key;
    }
}
