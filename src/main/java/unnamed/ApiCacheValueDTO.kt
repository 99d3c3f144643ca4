/*
 * Pairs a cached value of any non-null type with its update timestamp, serialized under the fixed
 * serial name given rather than this class's own name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.obletro.database.tables.cache.data.ApiCacheValueDTO")
public data class ApiCacheValueDTO<T : Any>(
    val data: T,
    val updateTimestampMs: Long
)
