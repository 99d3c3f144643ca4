/*
 * Wraps one CacheStorage that stores AirportsListData through the given backend, with a
 * CacheLifetime built from 0 and 7.
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class AirportsListCache {
    public final CacheStorage storage;

    public AirportsListCache(CacheBackend cache) {
        super();
        // The preference name and the key are fixed strings, so every instance of this class
        // passes the same pair.
        storage = new CacheStorage(
                Reflection.factory.getKotlinClass(AirportsListData.class),
                "airports_main_list_prefs",
                "airports_main_list_key",
                cache,
                new CacheLifetime(0, 7L));
    }
}
