/*
 * Keeps search-flight DTOs in a keyed CacheStorage built from the given Context. Every suspend
 * method here only forwards to that single cache instance, so reads, writes, updates and clears
 * all share its stored entries and its expiration policy.
 */
package ru.obletro.i_flights.repository.search_flights

import android.content.Context
import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO
import ru.obletro.database.tables.cache.storage.ExpirationPolicy
import ru.obletro.database.tables.cache.storage.CacheStorage

class SearchFlightsStorage(
    context: Context,
) {
    private val cache = CacheStorage<SearchFlightsStorageDTO>(
        SearchFlightsStorageDTO::class,
        "search_flights_prefs",
        "search_flights_key",
        context,
        ExpirationPolicy(7L),
    )

    suspend fun clear(key: String) = cache.clear(key)

    suspend fun clearAll() = cache.clearAll()

    suspend fun find(predicate: (SearchFlightsStorageDTO) -> Boolean) = cache.find(predicate)

    suspend fun get(key: String) = cache.get(key)

    suspend fun getAsFlow(key: String) = cache.getAsFlow(key)

    suspend fun set(key: String, value: SearchFlightsStorageDTO) = cache.set(key, value)

    suspend fun update(key: String, action: (SearchFlightsStorageDTO) -> SearchFlightsStorageDTO) {
        cache.update(key, action)
    }

    /**
     * Unlike the keyed overload above, the action here receives and returns the whole
     * ApiCacheMappedValuesDTO container rather than a single entry.
     */
    suspend fun update(action: (ApiCacheMappedValuesDTO<SearchFlightsStorageDTO>) -> ApiCacheMappedValuesDTO<SearchFlightsStorageDTO>) {
        cache.update(action)
    }
}
