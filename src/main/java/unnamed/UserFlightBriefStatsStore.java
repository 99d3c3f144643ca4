/*
 * Sets up a CacheStorage for StorageDto values under a fixed preferences name and key, with a
 * TimeWindowCheck built from 0 and 30.
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class UserFlightBriefStatsStore {

  public final CacheStorage storage;

  public UserFlightBriefStatsStore(ProviderComponent component) {
    storage = new CacheStorage(
        ReflectionTypeFactory.factory.kotlinClass(StorageDto.class),
        "user_flight_brief_stats_prefs",
        "user_flight_brief_stats_key_v2",
        component,
        new TimeWindowCheck(0, 30L)
    );
  }
}
