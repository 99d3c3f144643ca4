/*
 * Keeps per-flight notification preferences in a named CacheStorage and limits them to fifty
 * entries. Reads, clears, searches and per-key updates pass straight to the delegate. set instead
 * rewrites the whole mapped cache through putAndEvictOldest, which stamps the entry with the
 * current time and drops the least recently written one when the limit is exceeded.
 */
package ru.obletro.i_settings.repository.flight_notifications

import android.content.Context
import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO
import ru.obletro.database.tables.cache.data.ApiCacheValueDTO
import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

class FlightNotificationSettingsStorage(context: Context) {

    private val delegate = CacheStorage(
        type = NotificationsPreferences::class,
        name = "flight_notification_settings_prefs",
        key = "flight_notification_settings_key",
        context = context,
        expiration = ExpirationPolicy(
            limit = 90
        )
    )

    companion object {

        // The limit is applied only in putAndEvictOldest, so set is the only method of this class
        // that enforces it.
        private const val MAX_RECORDS = 50

        // Returns a new DTO rather than mutating the receiver, because values is copied first and
        // the map passed in by update is left as it is.
        private fun ApiCacheMappedValuesDTO<NotificationsPreferences>.putAndEvictOldest(
            key: String,
            value: NotificationsPreferences
        ): ApiCacheMappedValuesDTO<NotificationsPreferences> {
            val newValues = values.toMutableMap().also { map ->
                map[key] = ApiCacheValueDTO(
                    data = value,
                    updateTimestampMs = System.currentTimeMillis()
                )

                // Only one key is added per call, so removing one entry restores the limit. For
                // example, 50 entries plus a new key gives 51, the oldest is removed, and 50
                // remain. Rewriting an existing key keeps the size the same and evicts nothing.
                if (map.size > MAX_RECORDS) {
                    // Find and remove entry with the oldest timestamp
                    val oldestKey = map.minByOrNull { (_, dto) -> dto.updateTimestampMs }?.key
                    // When timestamps are equal, minByOrNull keeps the first match in the source
                    // map's iteration order.
                    oldestKey?.let { oldest -> map.remove(oldest) }
                }
            }
            return ApiCacheMappedValuesDTO(newValues)
        }
    }

    suspend fun clear(key: String) = delegate.clear(key)

    suspend fun clearAll() = delegate.clearAll()

    suspend fun find(predicate: (NotificationsPreferences) -> Boolean) = delegate.find(predicate)

    suspend fun get(key: String) = delegate.get(key)

    fun getAsFlow(key: String) = delegate.getAsFlow(key)

    suspend fun set(key: String, value: NotificationsPreferences) {
        // Uses the whole-cache update overload, not the per-key one, so eviction can compare every
        // stored flight.
        return update(action = { it.putAndEvictOldest(key = key, value = value) })
    }

    suspend fun update(key: String, action: (NotificationsPreferences) -> NotificationsPreferences) =
        delegate.update(key, action)

    /**
     * Transforms the entire mapped cache in one step through the delegate.
     */
    suspend fun update(
        action: (ApiCacheMappedValuesDTO<NotificationsPreferences>) -> ApiCacheMappedValuesDTO<NotificationsPreferences>
    ) = delegate.update(action)
}
