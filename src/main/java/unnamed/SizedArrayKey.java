/*
 * A key matched on size and array class, with mutable fields. release offers the key itself back
 * to its pool for reuse.
 */
package unnamed;

public final class SizedArrayKey implements PoolableKey {
    public int size;
    public Class arrayClass;
    public final SwitchableFactory pool;

    public SizedArrayKey(final SwitchableFactory switchableArrayPool) {
        this.pool = switchableArrayPool;
    }

    @Override
    public final void release() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(final Object o) {
        // size is compared by value and arrayClass by identity; changing either while the key is
        // in a hash collection breaks lookup.
        return o instanceof SizedArrayKey && this.size == ((SizedArrayKey) o).size && this.arrayClass == ((SizedArrayKey) o).arrayClass;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.size;
        final Class arrayClassLocal = this.arrayClass;
        // Example: size 4 with a null class hashes to 4 * 31 + 0 = 124.
        return (hashCode * 31) + (arrayClassLocal != null ? arrayClassLocal.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
