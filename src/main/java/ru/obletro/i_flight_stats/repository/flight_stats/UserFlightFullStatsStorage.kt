package ru.obletro.i_flight_stats.repository.flight_stats

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy
import ru.obletro.i_user.repository.flight_stats.UserFlightFullStatsInfoStorageDTO

/**
 * Written from its callers (UserFlightStatsRepositoryImpl, FlightStatsLogoutListener): one entry,
 * stored under the empty key, over a CacheStorage as the other storages are.
 */
class UserFlightFullStatsStorage(context: Context) {

    private val delegate = CacheStorage<UserFlightFullStatsInfoStorageDTO>(
        UserFlightFullStatsInfoStorageDTO::class,
        name = "user_flight_full_stats_prefs",
        key = "user_flight_full_stats_key",
        context = context,
        expiration = ExpirationPolicy(30L)
    )

    suspend fun get(key: String): UserFlightFullStatsInfoStorageDTO =
        delegate.get(key)

    suspend fun set(key: String, value: UserFlightFullStatsInfoStorageDTO) =
        delegate.set(key, value)

    suspend fun clear(key: String) =
        delegate.clear(key)

    fun getAsFlow(key: String): Flow<UserFlightFullStatsInfoStorageDTO?> =
        delegate.getAsFlow(key)
}
