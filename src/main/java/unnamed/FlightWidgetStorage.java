/*
 * Holds one CacheStorage for FlightWidgetPrefs, built from a Kotlin class reference, fixed table
 * and key names, the caller's cache type and a time window check.
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class FlightWidgetStorage {
    public final CacheStorage storage;

    public FlightWidgetStorage(CacheType cacheType) {
        storage = new CacheStorage(
                ReflectionTypeFactory.factory.getOrCreateKotlinClass(FlightWidgetPrefs.class),
                "flight_widget_prefs",
                "flight_widget_key_v3",
                cacheType,
                new TimeWindowCheck(0, 30L)
        );
    }
}
