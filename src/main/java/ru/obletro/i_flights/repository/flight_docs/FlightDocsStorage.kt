/*
 * Gives callers a FlightDocsDTO cache whose type, storage names and expiry policy are set in one
 * place, so callers pass only keys, values and transforms.
 */
package ru.obletro.i_flights.repository.flight_docs

import android.content.Context

import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO

import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

/**
 * Every call is forwarded unchanged to one CacheStorage, so keys, expiry and storage behaviour
 * are whatever that store defines.
 */
class FlightDocsStorage(context: Context) {

    /**
     * The two names differ from those in LocalFlightDocsStorage; how the 30L is applied is up to
     * ExpirationPolicy.
     */
    private val delegate = CacheStorage<FlightDocsDTO>(
        FlightDocsDTO::class,
        "flight_docs_prefs",
        "flight_docs_key",
        context,
        ExpirationPolicy(30L),
    )

    suspend fun set(
        key: String,
        value: FlightDocsDTO,
    ) = delegate.set(key, value)

    suspend fun update(
        key: String,
        action: (FlightDocsDTO) -> FlightDocsDTO,
    ) = delegate.update(key, action)

    /**
     * Unlike the per-key overload, this action receives and returns the whole
     * ApiCacheMappedValuesDTO for the store rather than one entry.
     */
    suspend fun update(
        action: (ApiCacheMappedValuesDTO<FlightDocsDTO>) -> ApiCacheMappedValuesDTO<FlightDocsDTO>,
    ) = delegate.update(action)

    suspend fun clear(key: String) = delegate.clear(key)

    suspend fun clearAll() = delegate.clearAll()

    suspend fun find(predicate: (FlightDocsDTO) -> Boolean) = delegate.find(predicate)

    suspend fun get(key: String) = delegate.get(key)

    suspend fun getAsFlow(key: String) = delegate.getAsFlow(key)
}
