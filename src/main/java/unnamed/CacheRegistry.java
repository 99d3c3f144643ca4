/*
 * Looks up AnimationComposition values by string key in one process-wide SizedCache.
 */
package unnamed;

public final class CacheRegistry {
    public static final CacheRegistry instance = new CacheRegistry();
    public final SizedCache cache = new SizedCache(20);

    /**
     * A null key returns null without consulting the cache.
     */
    public final AnimationComposition getByKey(String key) {
        if (key == null) {
            return null;
        }
        return (AnimationComposition) this.cache.get(key);
    }
}
