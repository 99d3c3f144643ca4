/*
 * Serializable holder of a cache entry's version, its duration in milliseconds and an enabled
 * flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class CacheEntryConfig(
    val version: Int,
    val durationMillis: Long,
    val isEnabled: Boolean,
)
