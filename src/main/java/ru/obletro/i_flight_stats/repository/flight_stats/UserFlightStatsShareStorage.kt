package ru.obletro.i_flight_stats.repository.flight_stats

import android.content.Context
import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

/**
 * Written from its callers (UserFlightStatsRepositoryImpl, FlightStatsLogoutListener): one entry,
 * stored under the empty key, over a CacheStorage as the other storages are.
 */
class UserFlightStatsShareStorage(context: Context) {

    private val delegate = CacheStorage<UserFlightStatsShareInfoDTO>(
        UserFlightStatsShareInfoDTO::class,
        name = "user_flight_stats_share_prefs",
        key = "user_flight_stats_share_key",
        context = context,
        expiration = ExpirationPolicy(30L)
    )

    suspend fun get(key: String): UserFlightStatsShareInfoDTO =
        delegate.get(key)

    suspend fun set(key: String, value: UserFlightStatsShareInfoDTO) =
        delegate.set(key, value)

    suspend fun clear(key: String) =
        delegate.clear(key)
}
