package ru.obletro.i_flight_stats.repository.flight_stats

import android.content.Context
import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

/**
 * Written from its caller (FlightStatsLogoutListener) with the names and expiry of its lowered copy
 * (unnamed/UserStatsFlightsCache): the stats flights' cache over a CacheStorage.
 */
class UserStatsFlightsStorage(context: Context) {

    private val delegate = CacheStorage<UserFlightStatsFlightsInfoStorageDTO>(
        UserFlightStatsFlightsInfoStorageDTO::class,
        name = "user_stats_flights_prefs",
        key = "user_stats_flights_key",
        context = context,
        expiration = ExpirationPolicy(30L)
    )

    suspend fun clearAll() =
        delegate.clearAll()
}
