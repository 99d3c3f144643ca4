/*
 * Sets up cache storage for user flight statistics under fixed preference and key names. It passes
 * through the permission checker and an expiry built from 0 and 30L.
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class UserStatsFlightsCache {
    public final CacheStorage storage;

    public UserStatsFlightsCache(PermissionChecker checker) {
        // The stored type comes from the reflection type factory for UserStatsFlights.
        storage = new CacheStorage(ReflectionTypeFactory.factory.getType(UserStatsFlights.class), "user_stats_flights_prefs",
                "user_stats_flights_key", checker, new CacheExpiry(0, 30L));
    }

}
