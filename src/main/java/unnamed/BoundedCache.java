/*
 * Exposes one shared CacheStore, built with 16 when the class loads.
 */
package unnamed;

public final class BoundedCache {

    public static final CacheStore cache = new CacheStore(16);
}
