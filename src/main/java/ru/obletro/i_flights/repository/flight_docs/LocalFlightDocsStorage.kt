/*
 * Keeps LocalFlightDocsMapDTO values in a CacheStorage wrapped the same way as FlightDocsStorage,
 * with separate storage names and a larger ExpirationPolicy argument, 999L against 30L.
 */
package ru.obletro.i_flights.repository.flight_docs

import android.content.Context

import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO

import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

class LocalFlightDocsStorage(context: Context) {

    /**
     * These name strings differ from FlightDocsStorage's, so the two wrappers hand CacheStorage
     * different names.
     */
    private val delegate = CacheStorage<LocalFlightDocsMapDTO>(
        LocalFlightDocsMapDTO::class,
        "local_flight_docs_prefs",
        "local_flight_docs_key",
        context,
        ExpirationPolicy(999L),
    )

    suspend fun set(
        key: String,
        value: LocalFlightDocsMapDTO,
    ) = delegate.set(key, value)

    /**
     * The action maps the stored LocalFlightDocsMapDTO for key to its replacement, so changing one
     * document list means returning a copy of the map with that entry altered.
     */
    suspend fun update(
        key: String,
        action: (LocalFlightDocsMapDTO) -> LocalFlightDocsMapDTO,
    ) = delegate.update(key, action)

    suspend fun update(
        action: (ApiCacheMappedValuesDTO<LocalFlightDocsMapDTO>) -> ApiCacheMappedValuesDTO<LocalFlightDocsMapDTO>,
    ) = delegate.update(action)

    suspend fun clear(key: String) = delegate.clear(key)

    suspend fun clearAll() = delegate.clearAll()

    suspend fun find(predicate: (LocalFlightDocsMapDTO) -> Boolean) = delegate.find(predicate)

    suspend fun get(key: String) = delegate.get(key)

    suspend fun getAsFlow(key: String) = delegate.getAsFlow(key)
}
