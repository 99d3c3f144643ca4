/*
 * Creates one CacheStorage of PrefsData under the shown storage name and key, passing the
 * permission checker and a TimeWindowCheck built from 0 and 30.
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class FlightStatsPrefsHolder {
    public final CacheStorage storage;

    public FlightStatsPrefsHolder(PermissionChecker permissionChecker) {
        this.storage = new CacheStorage(ReflectionTypeFactory.factory.b(PrefsData.class), "user_flight_stats_prefs", "user_flight_stats_key_v3", permissionChecker, new TimeWindowCheck(0, 30L));
    }
}
