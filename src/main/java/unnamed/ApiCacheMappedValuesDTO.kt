/*
 * Wraps a string-keyed value map for kotlinx serialization under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO")
data class ApiCacheMappedValuesDTO<T>(
    val values: Map<String, T>,
)
