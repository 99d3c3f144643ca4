/*
 * Wraps a CacheStorage that stores AirportFlightsDTO values under string keys in the store named
 * "airport_flights_prefs". Every method passes its call straight to that delegate, so key
 * handling, expiry and change notification all come from CacheStorage.
 */
package ru.obletro.i_flights.repository.airport_flights

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO
import ru.obletro.database.tables.cache.storage.ExpirationPolicy
import ru.obletro.database.tables.cache.storage.CacheStorage

class AirportFlightsStorage(
    context: Context,
) {
    /**
     * All reads and writes use this one delegate, and its expiration policy is fixed when the
     * object is built.
     */
    private val delegate = CacheStorage(
        type = AirportFlightsDTO::class,
        name = "airport_flights_prefs",
        key = "airport_flights_key",
        context = context,
        expiration = ExpirationPolicy(1L)
    )

    suspend fun set(key: String, value: AirportFlightsDTO) {
        delegate.set(key, value)
    }

    /**
     * This overload changes the entry under one key, while the next one changes the whole mapped
     * collection of entries.
     */
    suspend fun update(key: String, action: (AirportFlightsDTO) -> AirportFlightsDTO) {
        delegate.update(key, action)
    }
    suspend fun update(action: (ApiCacheMappedValuesDTO<AirportFlightsDTO>) -> ApiCacheMappedValuesDTO<AirportFlightsDTO>) {
        delegate.update(action)
    }

    suspend fun clear(key: String) {
        delegate.clear(key)
    }

    suspend fun clearAll() {
        delegate.clearAll()
    }

    /**
     * Returns the key and the value the delegate found for the predicate, and the value can be
     * null.
     */
    suspend fun find(predicate: (AirportFlightsDTO) -> Boolean): Pair<String, AirportFlightsDTO?> {
        return delegate.find(predicate)
    }

    /**
     * The return type is non-null, and the repository turns any exception from this call into an
     * Error result.
     */
    suspend fun get(key: String): AirportFlightsDTO {
        return delegate.get(key)
    }

    /**
     * Lets a caller watch one key, and the emitted value can be null.
     */
    suspend fun getAsFlow(key: String): Flow<AirportFlightsDTO?> {
        return delegate.getAsFlow(key)
    }

}
