package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

/**
 * Holds the cache of friend flights entries.
 */
public final class FriendFlightsCacheHolder {
    public final CacheStorage cache;

    public FriendFlightsCacheHolder(ProviderComponent components) {
        // The cache is checked with a time window of 0 and 30L. Changing the preferences file or
        // key names orphans previously saved entries.
        this.cache = new CacheStorage(ReflectionHelper.factory.kotlinClass(FriendFlightsEntry.class), "friend_flights_prefs", "friend_flights_key_v3", components, new TimeWindowCheck(0, 30L));
    }
}
