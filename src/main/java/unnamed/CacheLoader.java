/*
 * Provides one LocalCache subclass for three cache roles, picked by the constructor that sets
 * variant: 0 for a CachingConnection, 1 for a ResourceFactory with a caller-given size, and 2 for
 * a ConfigStore. load, accept and weigh each switch on variant and fall back to LocalCache for
 * roles they don't handle. owner holds the object for the role and is cast back to that role's
 * type inside each branch. The constructors set variant and owner together, so the two must not be
 * changed apart.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CacheLoader extends LocalCache {
    /**
     * Chooses the branch in load, accept and weigh. It is 0, 1 or 2 and is fixed by whichever
     * constructor ran.
     */
    public final int variant;
    public final Object owner;

    public CacheLoader(ConfigStore configStore) {
        // The ConfigStore role passes 20 to LocalCache. The connection role passes 25, and the
        // resource role passes the caller's value.
        super(20);
        this.variant = 2;
        this.owner = configStore;
    }

    /**
     * Runs on a cache miss. Role 0 and role 2 compute a value here, and any other role uses
     * LocalCache's own load.
     */
    @Override
    public Object load(Object key) {
        switch (this.variant) {
            case 0:
                {
                    // In the connection role the key is SQL text, and the cached value is the
                    // statement that the owner's connection prepares for it.
                    String sql = (String) key;
                    return ((CachingConnection) this.owner).connection.prepare(sql);
                }
            case 2:
                {
                    String str2 = (String) key;
                    // The app id key must pass checkNotEmpty, and the store must pass
                    // verifyInitialized before its registry's event store is read.
                    FlowOperators.checkNotEmpty(str2);
                    ConfigStore configStore = (ConfigStore) this.owner;
                    configStore.verifyInitialized();
                    FlowOperators.checkNotEmpty(str2);
                    EventStore2 eventStore2 = configStore.registry.eventStore;
                    NullChecks.checkNotNull(eventStore2);
                    ConfigRow configRow = eventStore2.getConfigRow(str2);
                    ConfigEntry configEntry;
                    // If no row is stored for this key, the miss yields null.
                    if (configRow == null) {
                        configEntry = null;
                    } else {
                        ComponentLogger componentLogger = ((AppMeasurementComponent) configStore.component).logger;
                        AppMeasurementComponent.checkInitialized(componentLogger);
                        componentLogger.verbose.log(str2, "Populate EES config from database on cache miss. appId");
                        // The row's bytes are parsed and handed to storeConfig. The value is then
                        // read back from configCache, so the result is whatever that call left
                        // under this key, or null.
                        configStore.storeConfig(str2, configStore.parseConfig(str2, (byte[]) configRow.data));
                        LocalCache localCache = configStore.configCache;
                        LinkedHashMap linkedHashMap;
                        // Snapshot of the cache contents taken under its lock
                        synchronized (localCache.lock) {
                            // Only the entry for this key is taken from the copy afterwards.
                            linkedHashMap = new LinkedHashMap<>(localCache.map.entries.entrySet().size());
                            for (Map.Entry entry : (Set<Map.Entry>) localCache.map.entries.entrySet()) {
                                linkedHashMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                        configEntry = (ConfigEntry) linkedHashMap.get(str2);
                    }
                    return configEntry;
                }
            default:
                return super.load(key);
        }
    }

    /**
     * Role 0 closes the old cursor and leaves the new one open. Role 1 reports the old entry's
     * bitmap, metadata and version to the factory's listener. Any other role does nothing.
     */
    @Override
    public void accept(Object key, Object oldValue, Object newValue) {
        try {
            switch (this.variant) {
                case 0:
                    {
                        String sql = (String) key;
                        AutoCloseable closeable = (DatabaseCursor) oldValue;
                        DatabaseCursor replacement = (DatabaseCursor) newValue;
                        closeable.close();
                        return;
                    }
                case 1:
                    {
                        RequestKey requestKey = (RequestKey) key;
                        CachedBitmap cachedBitmap = (CachedBitmap) oldValue;
                        CachedBitmap cachedBitmap2 = (CachedBitmap) newValue;
                        ((BitWriter) ((ResourceFactory) this.owner).listener).onEntryEvicted(requestKey, cachedBitmap.bitmap, cachedBitmap.metadata, cachedBitmap.version);
                        return;
                    }
                default:
                    return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from close or the listener leave unchanged through sneakyThrow
            // and are not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int weigh(Object key, Object value) {
        switch (this.variant) {
            case 1:
                {
                    RequestKey requestKey = (RequestKey) key;
                    // In the resource role an entry's weight is its version field.
                    return ((CachedBitmap) value).version;
                }
            default:
                return super.weigh(key, value);
        }
    }

    /**
     * Resource role: i is handed straight to LocalCache as its size argument.
     */
    public CacheLoader(int i, ResourceFactory resourceFactory) {
        super(i);
        this.variant = 1;
        this.owner = resourceFactory;
    }

    public CacheLoader(CachingConnection cachingConnection) {
        super(25);
        this.variant = 0;
        this.owner = cachingConnection;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape a method that declares none. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
