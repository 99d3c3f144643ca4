/*
 * Owns one CacheStorage for FavoriteAirports under a fixed preference name and key, built with the
 * given checker and TimeWindowCheck(0, 7L).
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class FavoriteAirportsStorage {
   public final CacheStorage storage;

   public FavoriteAirportsStorage(PermissionChecker checker) {
      this.storage = new CacheStorage(p6f.a.b(FavoriteAirports.class), "favorite_airports_prefs", "favorite_airports_key", checker, new TimeWindowCheck(0, 7L));
   }
}
