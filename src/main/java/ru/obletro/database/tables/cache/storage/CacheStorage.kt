package ru.obletro.database.tables.cache.storage

import android.content.Context
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO
import ru.obletro.database.tables.cache.data.ApiCacheValueDTO
import unnamed.KClassSerializer
import unnamed.PreferenceStore
import unnamed.loadNotNull

/**
 * A cache of API values by key, kept as one JSON map in the preferences file [name] under [key].
 * An entry older than [expiration] reads as missing.
 */
class CacheStorage<T : Any>(
    type: KClass<T>,
    name: String,
    key: String,
    context: Context,
    private val expiration: ExpirationPolicy,
) : ApiDataStorage<T> {

    private val store = PreferenceStore(
        name = name,
        key = key,
        context = context,
        defaultValue = ApiCacheMappedValuesDTO(emptyMap()),
        serializer = ApiCacheMappedValuesDTO.serializer(KClassSerializer(type)),
    )

    private fun ApiCacheMappedValuesDTO<T>.valid(): Map<String, T> =
        values.filterValues { !expiration.isExpired(it.updateTimestampMs) }.mapValues { it.value.data }

    /**
     * Throws NoSuchElementException when nothing valid is stored under [key].
     */
    override suspend fun get(key: String): T =
        store.loadValue().valid()[key] ?: throw NoSuchElementException("No cached value for $key")

    /** Null while nothing valid is stored under [key]. */
    override fun getAsFlow(key: String): Flow<T?> = store.asFlow.map { it.value.valid()[key] }

    override suspend fun set(key: String, value: T) = update { mapped: ApiCacheMappedValuesDTO<T> -> mapped.with(key, value) }

    /**
     * Transforms the value stored under [key]; throws NoSuchElementException when there is none.
     */
    override suspend fun update(key: String, transform: (T) -> T) = update { mapped: ApiCacheMappedValuesDTO<T> ->
        val current = mapped.valid()[key] ?: throw NoSuchElementException("No cached value for $key")
        mapped.with(key, transform(current))
    }

    override suspend fun update(transform: (ApiCacheMappedValuesDTO<T>) -> ApiCacheMappedValuesDTO<T>) {
        store.update(transform)
    }

    override suspend fun clear(key: String) = update { mapped: ApiCacheMappedValuesDTO<T> -> ApiCacheMappedValuesDTO(mapped.values - key) }

    override suspend fun clearAll() = store.clear()

    /**
     * The first valid entry whose value matches; throws NoSuchElementException when none does.
     */
    override suspend fun find(predicate: (T) -> Boolean): Pair<String, T> =
        store.loadValue().valid().entries.first { predicate(it.value) }.toPair()

    private suspend fun PreferenceStore<ApiCacheMappedValuesDTO<T>>.loadValue(): ApiCacheMappedValuesDTO<T> =
        loadNotNull() ?: ApiCacheMappedValuesDTO(emptyMap())

    private fun ApiCacheMappedValuesDTO<T>.with(key: String, value: T) =
        ApiCacheMappedValuesDTO(values + (key to ApiCacheValueDTO(value, System.currentTimeMillis())))
}
