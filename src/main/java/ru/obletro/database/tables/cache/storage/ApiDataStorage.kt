package ru.obletro.database.tables.cache.storage

import kotlinx.coroutines.flow.Flow
import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO

/**
 * A keyed cache of API values (see CacheStorage).
 */
interface ApiDataStorage<T : Any> {

    suspend fun get(key: String): T

    fun getAsFlow(key: String): Flow<T?>

    suspend fun set(key: String, value: T)

    suspend fun update(key: String, transform: (T) -> T)

    suspend fun update(transform: (ApiCacheMappedValuesDTO<T>) -> ApiCacheMappedValuesDTO<T>)

    suspend fun clear(key: String)

    suspend fun clearAll()

    suspend fun find(predicate: (T) -> Boolean): Pair<String, T>
}
