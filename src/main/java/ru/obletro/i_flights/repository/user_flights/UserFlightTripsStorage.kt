package ru.obletro.i_flights.repository.user_flights

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

/**
 * CacheStorage fixed to UserFlightTripsStorageDTO: the user's trip lists, one per key.
 */
class UserFlightTripsStorage(context: Context) {

    private val delegate: CacheStorage<UserFlightTripsStorageDTO> = CacheStorage(
        UserFlightTripsStorageDTO::class,
        "user_flight_trips_prefs",
        "user_flight_trips_key",
        context,
        ExpirationPolicy(30L)
    )

    suspend fun set(key: String, value: UserFlightTripsStorageDTO) = delegate.set(key, value)

    suspend fun update(key: String, transform: (UserFlightTripsStorageDTO) -> UserFlightTripsStorageDTO) =
        delegate.update(key, transform)

    suspend fun get(key: String): UserFlightTripsStorageDTO = delegate.get(key)

    fun getAsFlow(key: String): Flow<UserFlightTripsStorageDTO?> = delegate.getAsFlow(key)
}
