package ru.obletro.i_user.repository.compensation_flights

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO
import ru.obletro.database.tables.cache.storage.ExpirationPolicy
import ru.obletro.database.tables.cache.storage.CacheStorage

/**
 * Typed wrapper over CacheStorage for the compensation flights list; every call is passed to
 * the delegate unchanged.
 */
class CompensationFlightsStorage(context: Context) {

    /**
     * The file name and key prefix are passed both to the descriptor and as arguments; keep the
     * two in step. Entries are kept for ExpirationPolicy(30L) and use the v1 prefix, so renaming it leaves
     * earlier entries unread.
     */
    private val delegate = CacheStorage<CompensationFlightsStorageDTO>(
        CompensationFlightsStorageDTO::class,
        name = "compensation_flights_prefs",
        key = "compensation_flights_key_v1",
        context = context,
        expiration = ExpirationPolicy(30L)
    )

    suspend fun set(key: String, value: CompensationFlightsStorageDTO) =
        delegate.set(key, value)

    suspend fun update(key: String, updateFunc: (CompensationFlightsStorageDTO) -> CompensationFlightsStorageDTO) =
        delegate.update(key, updateFunc)

    suspend fun update(updateFunc: (ApiCacheMappedValuesDTO<CompensationFlightsStorageDTO>) -> ApiCacheMappedValuesDTO<CompensationFlightsStorageDTO>) =
        delegate.update(updateFunc)

    suspend fun clear(key: String) =
        delegate.clear(key)

    suspend fun clearAll() =
        delegate.clearAll()

    /**
     * Returns whatever the delegate finds for the first matching stored value; callers depend on
     * the delegate's handling when nothing matches.
     */
    suspend fun find(predicate: (CompensationFlightsStorageDTO) -> Boolean) =
        delegate.find(predicate)

    suspend fun get(key: String): CompensationFlightsStorageDTO? =
        delegate.get(key)

    suspend fun getAsFlow(key: String): Flow<CompensationFlightsStorageDTO?> =
        delegate.getAsFlow(key)
}
