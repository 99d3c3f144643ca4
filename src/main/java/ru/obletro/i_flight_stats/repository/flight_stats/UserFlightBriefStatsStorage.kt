package ru.obletro.i_flight_stats.repository.flight_stats

import android.content.Context
import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy
import ru.obletro.i_user.repository.flight_stats.UserFlightBriefStatsInfoStorageDTO

/**
 * Written from its callers (UserFlightStatsRepositoryImpl, FlightStatsLogoutListener): one entry,
 * stored under the empty key, over a CacheStorage as the other storages are.
 */
class UserFlightBriefStatsStorage(context: Context) {

    private val delegate = CacheStorage<UserFlightBriefStatsInfoStorageDTO>(
        UserFlightBriefStatsInfoStorageDTO::class,
        name = "user_flight_brief_stats_prefs",
        key = "user_flight_brief_stats_key",
        context = context,
        expiration = ExpirationPolicy(30L)
    )

    suspend fun get(key: String): UserFlightBriefStatsInfoStorageDTO =
        delegate.get(key)

    suspend fun set(key: String, value: UserFlightBriefStatsInfoStorageDTO) =
        delegate.set(key, value)

    suspend fun clear(key: String) =
        delegate.clear(key)
}
