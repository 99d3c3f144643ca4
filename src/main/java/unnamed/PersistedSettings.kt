/*
 * Serializable settings that build a fresh CacheEntryConfig from their three fields each time a
 * value is requested.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class PersistedSettings(
    val retryCount: Int,
    val timeoutMillis: Long,
    val enabled: Boolean,
) : ValueSource3<Any?> {
    override fun provideValue(): Any? = CacheEntryConfig(retryCount, timeoutMillis, enabled)
}
