/*
 * Gives flight details a key-based cache by passing every call to one CacheStorage of
 * FlightDetailsInfo, so all reads, writes, updates and flows share that instance and its
 * expiration policy.
 */
package ru.obletro.i_flights.repository.details

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

class FlightDetailsStorage(
    context: Context
) {
    private val storage = CacheStorage<FlightDetailsInfo>(
        FlightDetailsInfo::class,
        "flight_details_prefs",
        "flight_details_key",
        context,
        ExpirationPolicy(90L)
    )

    suspend fun set(
        key: String,
        value: FlightDetailsInfo
    ) = storage.set(key, value)

    suspend fun update(
        key: String,
        action: (FlightDetailsInfo) -> FlightDetailsInfo
    ) = storage.update(key, action)

    /**
     * This overload's action gets and returns the whole ApiCacheMappedValuesDTO rather than one
     * FlightDetailsInfo, so it can change the stored values together in a single call.
     */
    suspend fun update(
        action: (ApiCacheMappedValuesDTO<FlightDetailsInfo>) -> ApiCacheMappedValuesDTO<FlightDetailsInfo>
    ) = storage.update(action)

    suspend fun clear(key: String) = storage.clear(key)

    suspend fun clearAll() = storage.clearAll()

    suspend fun find(
        predicate: (FlightDetailsInfo) -> Boolean
    ) = storage.find(predicate)

    suspend fun get(key: String) = storage.get(key)

    /**
     * Values in the flow are nullable, so collectors must handle null.
     */
    suspend fun getAsFlow(key: String): Flow<FlightDetailsInfo?> = storage.getAsFlow(key)
}
