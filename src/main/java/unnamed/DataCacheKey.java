/*
 * Combines a source key and a signature key into one cache key. The disk-cache digest, equality,
 * hash and string form all cover both parts, with the source key first and the signature second.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey {
    public final CacheKey sourceKey;
    public final CacheKey signature;

    public DataCacheKey(CacheKey sourceKey, CacheKey signature) {
        super();
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters here: the source key feeds the digest before the signature, so swapping
        // the two parts produces a different digest.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey otherKey = (DataCacheKey) other;
        if (!sourceKey.equals(otherKey.sourceKey)) {
            return false;
        }
        if (!signature.equals(otherKey.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = sourceKey.hashCode();
        // This is the usual 31-multiplier combination: a source hash of 2 and a signature hash of
        // 5 give 2 * 31 + 5 = 67.
        hash = hash * 31;
        int sigHash = signature.hashCode();
        return hash + sigHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DataCacheKey{sourceKey=");
        builder.append(sourceKey);
        builder.append(", signature=");
        builder.append(signature);
        builder.append('}');
        return builder.toString();
    }
}
