/*
 * Immutable composite key built from a type, a cache configuration and a tag, for use in
 * hash-based maps.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey2 {
    public final StringAndValue type;
    public final CacheConfig config;
    public final String tag;
    public final int hash;

    public CacheKey2(StringAndValue stringAndValue, CacheConfig cacheConfig, String tag) {
        this.type = stringAndValue;
        this.config = cacheConfig;
        this.tag = tag;
        // The hash is computed once because all three fields are final; Arrays.hashCode accepts
        // null elements.
        this.hash = Arrays.hashCode(new Object[]{stringAndValue, cacheConfig, tag});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 cacheKey2 = (CacheKey2) obj;
        // Two keys are equal when all three fields match pairwise, and these are the same three
        // values that feed the hash.
        return ArrayUtils.equalsNullSafe(this.type, cacheKey2.type) && ArrayUtils.equalsNullSafe(this.config, cacheKey2.config) && ArrayUtils.equalsNullSafe(this.tag, cacheKey2.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
