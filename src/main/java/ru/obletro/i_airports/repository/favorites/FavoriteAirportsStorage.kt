/*
 * Wraps a generic CacheStorage for FavoriteAirportsDTO and fixes its preference name, key and
 * expiration policy in one place. Every method passes its call straight to that delegate, so
 * reads, writes, updates, searches and clears behave as CacheStorage defines them.
 */
package ru.obletro.i_airports.repository.favorites

import android.content.Context

import kotlinx.coroutines.flow.Flow

import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO

import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

internal class FavoriteAirportsStorage(context: Context) {
    private val delegate = CacheStorage<FavoriteAirportsDTO>(
        FavoriteAirportsDTO::class,
        "favorite_airports_prefs",
        "favorite_airports_key",
        context,
        ExpirationPolicy(7L),
    )

    suspend fun set(key: String, value: FavoriteAirportsDTO): Unit = delegate.set(key, value)

    suspend fun update(key: String, action: (FavoriteAirportsDTO) -> FavoriteAirportsDTO): Unit =
        delegate.update(key, action)

    /**
     * This overload changes the whole mapped-values container, not only the entry under one key.
     */
    suspend fun update(action: (ApiCacheMappedValuesDTO<FavoriteAirportsDTO>) -> ApiCacheMappedValuesDTO<FavoriteAirportsDTO>): Unit =
        delegate.update(action)

    suspend fun clear(key: String): Unit = delegate.clear(key)
    suspend fun clearAll(): Unit = delegate.clearAll()

    /**
     * Returns the matching entry together with the key it is stored under.
     */
    suspend fun find(predicate: (FavoriteAirportsDTO) -> Boolean): Pair<String, FavoriteAirportsDTO> =
        delegate.find(predicate)

    suspend fun get(key: String): FavoriteAirportsDTO = delegate.get(key)
    suspend fun getAsFlow(key: String): Flow<FavoriteAirportsDTO?> = delegate.getAsFlow(key)
}
