/*
 * Keeps one static LazyStateProvider, built from StateLambda(11), returned as-is by
 * getInstanceCache.
 */
package unnamed;

public abstract class CacheHolder2 {
    public static final LazyStateProvider INSTANCE_CACHE = new LazyStateProvider(new StateLambda(11));

    public static final LazyStateProvider getInstanceCache() {
        return INSTANCE_CACHE;
    }
}
