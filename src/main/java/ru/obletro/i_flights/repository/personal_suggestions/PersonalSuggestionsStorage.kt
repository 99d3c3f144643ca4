/*
 * Persists personal suggestions through a single CacheStorage instance. Every method passes its
 * arguments unchanged to that delegate and returns its result, so all reads, writes, clears and
 * expiry checks share the delegate's state.
 */
package ru.obletro.i_flights.repository.personal_suggestions

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO
import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

/**
 * Thin wrapper that fixes CacheStorage to PersonalSuggestionsStorageDTO, so callers never
 * repeat the prefs name, key or expiry.
 */
class PersonalSuggestionsStorage(context: Context) {

    private val delegate: CacheStorage<PersonalSuggestionsStorageDTO> = CacheStorage(
        PersonalSuggestionsStorageDTO::class,
        "personal_suggestions_prefs",
        "personal_suggestions_key",
        context,
        ExpirationPolicy(30L)
    )

    suspend fun set(key: String, value: PersonalSuggestionsStorageDTO) = delegate.set(key, value)

    suspend fun update(key: String, transform: (PersonalSuggestionsStorageDTO) -> PersonalSuggestionsStorageDTO) = delegate.update(key, transform)

    /**
     * Unlike the keyed overload, this transform receives the whole ApiCacheMappedValuesDTO
     * container instead of one entry's value.
     */
    suspend fun update(transform: (ApiCacheMappedValuesDTO<PersonalSuggestionsStorageDTO>) -> ApiCacheMappedValuesDTO<PersonalSuggestionsStorageDTO>) = delegate.update(transform)

    suspend fun clear(key: String) = delegate.clear(key)

    suspend fun clearAll() = delegate.clearAll()

    /**
     * Returns the matching entry together with its key as a Pair, exactly as the delegate supplies
     * it.
     */
    suspend fun find(predicate: (PersonalSuggestionsStorageDTO) -> Boolean): Pair<String, PersonalSuggestionsStorageDTO> = delegate.find(predicate)

    suspend fun get(key: String): PersonalSuggestionsStorageDTO = delegate.get(key)

    /**
     * Unlike get, the flow's element type is nullable, so collectors must handle a null value.
     */
    suspend fun getAsFlow(key: String): Flow<PersonalSuggestionsStorageDTO?> = delegate.getAsFlow(key)
}
