/*
 * Decides from an integer mode whether a result loaded from a given source should be cached: mode
 * 0 never caches, and any mode above 1 caches only remote loads.
 */
package unnamed;

public final class CacheStrategy {
    public static final CacheStrategy NEVER = new CacheStrategy(0);
    public static final CacheStrategy NOT_FROM_CACHE = new CacheStrategy(1);
    public static final CacheStrategy REMOTE_ONLY = new CacheStrategy(2);
    public final int mode;

    public CacheStrategy(int i) {
        this.mode = i;
    }

    public final boolean shouldCache(LoadSource source) {
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                // Mode 1 caches anything that did not come from the disk or memory cache, so
                // remote and other sources are both cached.
                return source != LoadSource.DATA_DISK_CACHE && source != LoadSource.MEMORY_CACHE;
            default:
                return source == LoadSource.REMOTE;
        }
    }
}
