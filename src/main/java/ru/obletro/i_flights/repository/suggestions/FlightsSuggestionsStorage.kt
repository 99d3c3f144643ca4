/*
 * Gives access to cached flight suggestions through one CacheStorage for
 * FlightsSuggestionsStorageDTO. Every method forwards directly to that single cache instance,
 * which is built from the given Context.
 */
package ru.obletro.i_flights.repository.suggestions

import android.content.Context

import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO

import ru.obletro.database.tables.cache.storage.ExpirationPolicy
import ru.obletro.database.tables.cache.storage.CacheStorage

class FlightsSuggestionsStorage(
    context: Context
) {
    /**
     * Entries live in the "flights_suggestions_prefs" preferences store under one root key, each
     * with an ExpirationPolicy of 30.
     */
    private val cache = CacheStorage(
        FlightsSuggestionsStorageDTO::class,
        "flights_suggestions_prefs",
        "flights_suggestions_key",
        context,
        ExpirationPolicy(30L)
    )

    /**
     * The repository applies !! to this result, so an absent entry comes back as null.
     */
    suspend fun get(key: String) = cache.get(key)

    fun getAsFlow(key: String) = cache.getAsFlow(key)

    suspend fun set(key: String, value: FlightsSuggestionsStorageDTO) = cache.set(key, value)

    suspend fun clearAll() = cache.clearAll()

    suspend fun clear(key: String) = cache.clear(key)

    /**
     * Per-key read-modify-write: the action gets the current value, possibly null, and returns the
     * value to store.
     */
    suspend fun update(key: String, action: (FlightsSuggestionsStorageDTO?) -> FlightsSuggestionsStorageDTO) = cache.update(
        key = key,
        transform = action
    )

    /**
     * Transforms the whole mapped collection of entries at once, not a single key.
     */
    suspend fun update(action: (ApiCacheMappedValuesDTO<FlightsSuggestionsStorageDTO>) -> ApiCacheMappedValuesDTO<FlightsSuggestionsStorageDTO>) = cache.update(action)

    /**
     * The predicate is typed to accept null values as well as stored DTOs.
     */
    suspend fun find(predicate: (FlightsSuggestionsStorageDTO?) -> Boolean) = cache.find(predicate)
}
