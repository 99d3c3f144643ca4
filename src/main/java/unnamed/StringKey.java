/*
 * Defines a key whose equality and hash depend only on its name string.
 */
package unnamed;

import java.util.Arrays;

/**
 * Key with string.
 */
public final class StringKey implements ValueKey, KeyMarker {
    /**
     * EMPTY is a shared key whose name is null.
     */
    public static final StringKey EMPTY = new StringKey(null);
    public final String name;

    public StringKey(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The class is final, so this instanceof test admits only StringKey itself.
        if (!(obj instanceof StringKey)) {
            return false;
        }
        return ArrayUtils.areEqual(this.name, ((StringKey) obj).name);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array accepts a null name without throwing. For example, a null
        // name hashes to 31.
        return Arrays.hashCode(new Object[]{this.name});
    }
}
