/*
 * Holds a cache storage for airport full info, kept under fixed preference and key names and gated
 * by a time window check.
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class AirportInfoStorage {
   public final CacheStorage storage;

   public AirportInfoStorage(ProviderComponent component) {
      super();
      this.storage = new CacheStorage(ReflectionTypeFactory.factory.typeOf(AirportFullInfo.class), "airport_info_prefs", "airport_info_key", component, new TimeWindowCheck(1, 6L));
   }
}
