/*
 * Holds one CacheStorage for CompensationFlight records, built once in the constructor. The
 * storage gets reflection type metadata for that class, a named preferences file and key, the
 * supplied permission checker, and a TimeWindowCheck built from 0 and 30L.
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class CompensationFlightsCache {
    /**
     * Created in the constructor and never reassigned, so every use of this object goes through
     * the same storage.
     */
    public final CacheStorage storage;

    public CompensationFlightsCache(PermissionChecker permissionChecker) {
        ObjectMeta objectMeta = ReflectionTypeFactory.reflection;
        this.storage = new CacheStorage(objectMeta.getType(CompensationFlight.class), "compensation_flights_prefs", "compensation_flights_key_v1", permissionChecker, new TimeWindowCheck(0, 30L));
    }
}
