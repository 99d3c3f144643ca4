/*
 * Holds a single CacheStorage for FlightDetailsInfo, stored under fixed preference file and key
 * names and checked by a TimeWindowCheck built from 0 and 90.
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class FlightDetailsStorage {
    public final CacheStorage flightDetailsStorage;

    public FlightDetailsStorage(PermissionChecker permissionChecker) {
        this.flightDetailsStorage = new CacheStorage(ReflectionTypeFactory.factory.getType(FlightDetailsInfo.class), "flight_details_prefs", "flight_details_key_v4", permissionChecker, new TimeWindowCheck(0, ((long) 90) * 1));
    }
}
