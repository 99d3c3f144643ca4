/*
 * Key type whose instances all compare equal and share one hash code, whatever their cache holds.
 */
package unnamed;

public final class ImmutableKey {
    public final CacheStore cache;

    public ImmutableKey() {
        int i = CacheSizes.DEFAULT;
        this.cache = new CacheStore(4);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ImmutableKey;
    }

    @Override
    public final int hashCode() {
        return ImmutableKey.class.hashCode();
    }
}
