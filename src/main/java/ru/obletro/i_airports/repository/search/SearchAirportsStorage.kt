/*
 * Wraps one CacheStorage of SearchAirportsStorageDTO values, and each method forwards its call
 * unchanged to that delegate.
 */
package ru.obletro.i_airports.repository.search

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO
import ru.obletro.database.tables.cache.storage.ExpirationPolicy
import ru.obletro.database.tables.cache.storage.CacheStorage

internal class SearchAirportsStorage(
    context: Context,
) {
    /**
     * The prefs name, key and ExpirationPolicy(30L) are fixed here, so every instance is built
     * with these same cache settings.
     */
    private val delegate = CacheStorage(
        SearchAirportsStorageDTO::class,
        "search_airports_prefs",
        "search_airports_key",
        context,
        ExpirationPolicy(30L),
    )

    suspend fun clear(key: String): Unit = delegate.clear(key)

    suspend fun clearAll(): Unit = delegate.clearAll()

    suspend fun find(predicate: (SearchAirportsStorageDTO) -> Boolean) = delegate.find(predicate)

    /**
     * The repository's local source calls this method and turns any exception other than
     * cancellation into an error result.
     */
    suspend fun get(key: String): SearchAirportsStorageDTO = delegate.get(key)

    fun getAsFlow(key: String): Flow<SearchAirportsStorageDTO?> = delegate.getAsFlow(key)

    suspend fun set(key: String, value: SearchAirportsStorageDTO): Unit = delegate.set(key, value)

    suspend fun update(
        key: String,
        action: (SearchAirportsStorageDTO) -> SearchAirportsStorageDTO,
    ): Unit = delegate.update(key, action)

    /**
     * Unlike the keyed overload, this one transforms the whole ApiCacheMappedValuesDTO rather than
     * a single value.
     */
    suspend fun update(
        action: (ApiCacheMappedValuesDTO<SearchAirportsStorageDTO>) -> ApiCacheMappedValuesDTO<SearchAirportsStorageDTO>,
    ): Unit = delegate.update(action)
}
