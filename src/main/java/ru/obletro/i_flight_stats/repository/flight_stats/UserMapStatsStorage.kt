package ru.obletro.i_flight_stats.repository.flight_stats

import android.content.Context
import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

/**
 * Written from its callers (UserFlightStatsRepositoryImpl, FlightStatsLogoutListener): one entry,
 * stored under the empty key, over a CacheStorage as the other storages are.
 */
class UserMapStatsStorage(context: Context) {

    private val delegate = CacheStorage<UserMapStatsInfoDTO>(
        UserMapStatsInfoDTO::class,
        name = "user_map_stats_prefs",
        key = "user_map_stats_key",
        context = context,
        expiration = ExpirationPolicy(30L)
    )

    suspend fun get(key: String): UserMapStatsInfoDTO =
        delegate.get(key)

    suspend fun set(key: String, value: UserMapStatsInfoDTO) =
        delegate.set(key, value)

    suspend fun clear(key: String) =
        delegate.clear(key)
}
