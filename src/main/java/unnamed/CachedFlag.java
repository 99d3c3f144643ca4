/*
 * Holds one configuration value with a key, a default and an optional ConfigSource. getOrRefresh
 * returns a non-null argument first, and the default when ComposeHelpers3.sharedState is null. On
 * the main thread it returns the cached value or the default. On other threads it reloads the
 * flags in ConfigKeys2.registry into their caches, then returns a direct load of its own source,
 * falling back to the default.
 */
package unnamed;

import java.util.List;

public final class CachedFlag 
{
	/**
	 * One lock shared by all instances guards cache writes during refresh and the main-thread
	 * read.
	 */
	public static final Object refreshLock;
    public final Object cacheLock;
    public volatile Object cachedValue;
    public final Object defaultValue;
    public final String key;
    public final ConfigSource fallbackProvider;

    public CachedFlag(final String key, final Object defaultValue, final ConfigSource fallbackProvider) {
        this.cacheLock = new Object();
        this.cachedValue = null;
        this.key = key;
        this.defaultValue = defaultValue;
        this.fallbackProvider = fallbackProvider;
    }

    public final Object getOrRefresh(final Object o) {
        synchronized (this.cacheLock) {
        }
        if (o != null) {
            return o;
        }
        if (ComposeHelpers3.sharedState == null) {
            return this.defaultValue;
        }
        synchronized (CachedFlag.refreshLock) {
            // The main thread never loads; a null cache, as right after construction, yields the
            // default.
            if (SharedConstantsHelper.isMainThread()) {
                return (this.cachedValue == null) ? this.defaultValue : this.cachedValue;
            }
        }
        try {
            for (final CachedFlag cachedFlag : (List<CachedFlag>)ConfigKeys2.registry) {
                if (SharedConstantsHelper.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                // A flag with no provider, or whose load throws IllegalStateException, gets its
                // cache set to null.
                Object load = null;
                try {
                    final ConfigSource fallbackProvider = cachedFlag.fallbackProvider;
                    if (fallbackProvider != null) {
                        load = fallbackProvider.load();
                    }
                }
                catch (IllegalStateException ex) {}
                synchronized (CachedFlag.refreshLock) {
                    cachedFlag.cachedValue = load;
                }
            }
        }
        catch (SecurityException ex2) {}
        final ConfigSource fallbackProvider = this.fallbackProvider;
        if (fallbackProvider != null) {
            try {
                return fallbackProvider.load();
            }
            catch (SecurityException ex3) {}
            catch (IllegalStateException ex4) {}
        }
        return this.defaultValue;
    }

    static {
        refreshLock = new Object();
    }
}
