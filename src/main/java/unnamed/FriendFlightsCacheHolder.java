package unnamed;

import android.content.Context;

import kotlin.jvm.JvmClassMappingKt;
import ru.obletro.database.tables.cache.storage.CacheStorage;
import ru.obletro.database.tables.cache.storage.ExpirationPolicy;

/**
 * Holds the cache of friend flights entries.
 */
public final class FriendFlightsCacheHolder {
    public final CacheStorage cache;

    public FriendFlightsCacheHolder(Context context) {
        // Stored entries expire after 30 days. Changing the preferences file or
        // key names orphans previously saved entries.
        this.cache = new CacheStorage(JvmClassMappingKt.getKotlinClass(FriendFlightsDTO.class), "friend_flights_prefs", "friend_flights_key_v3", context, new ExpirationPolicy(30L));
    }
}
