package ru.obletro.i_airport_tips.repository.airports

import android.content.Context

import kotlinx.coroutines.flow.Flow

import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO

import ru.obletro.database.tables.cache.storage.ExpirationPolicy
import ru.obletro.database.tables.cache.storage.CacheStorage

/**
 * Keyed cache for airport tips. Callers pick the keys, so the same key must be used for writing
 * and reading an entry.
 */
internal class AirportTipsStorage(
    context: Context
) {
    /**
     * Entries are kept in the "airport_tips_prefs" store under "airport_tips_key". The expiration
     * policy of 30 applies to every entry.
     */
    private val cache = CacheStorage(
        AirportTipsDTO::class,
        "airport_tips_prefs",
        "airport_tips_key",
        context,
        ExpirationPolicy(30L)
    )

    /**
     * Finds an element matching the predicate
     * @param predicate custom expression to find element
     * @return the first value that matches [predicate]
     */
    suspend fun find(predicate: (AirportTipsDTO) -> Boolean): Pair<String, AirportTipsDTO> =
        cache.find(predicate)

    /**
     * Gets the latest one element by key
     * @param key key of element in storage
     * @return the latest one value by key
     */
    suspend fun get(key: String): AirportTipsDTO = cache.get(key)

    /**
     * Gets flow of elements by key
     * @param key key of element in storage
     * @return flow of existing elements
     */
    fun getAsFlow(key: String): Flow<AirportTipsDTO?> = cache.getAsFlow(key)

    /**
     * Sets value of type [AirportTipsDTO] to storage
     * @param key - key of element in storage
     * @param value - value to insert
     */
    suspend fun set(key: String, value: AirportTipsDTO) {
        cache.set(key, value)
    }

    /**
     * Updates value, found by [key]
     * @param key key of element to update
     * @param action action which will be applied by element
     */
    suspend fun update(key: String, action: AirportTipsDTO.() -> AirportTipsDTO) {
        cache.update(key, action)
    }

    /**
     * Unlike the keyed update, this transforms the whole mapped set of entries at once.
     */
    suspend fun update(action: ApiCacheMappedValuesDTO<AirportTipsDTO>.() -> ApiCacheMappedValuesDTO<AirportTipsDTO>) =
        cache.update(action)

    /**
     * Clears given key from storage
     * @param key key of element to clear
     */
    suspend fun clear(key: String) {
        cache.clear(key)
    }

    /**
     * Clears storage from all elements
     */
    suspend fun clearAll() {
        cache.clearAll()
    }
}
