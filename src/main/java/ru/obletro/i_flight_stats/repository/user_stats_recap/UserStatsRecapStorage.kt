/*
 * Caches UserStatsRecapDTO values by string key. Every read, write and clear goes straight to one
 * CacheStorage delegate, so expiry and storage rules come from that delegate.
 */
package ru.obletro.i_flight_stats.repository.user_stats_recap

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO
import ru.obletro.database.tables.cache.storage.ExpirationPolicy
import ru.obletro.database.tables.cache.storage.CacheStorage
import unnamed.UserStatsRecapDTO

class UserStatsRecapStorage(
  context: Context,
) {
  /**
   * All entries share one preference file and key prefix; ExpirationPolicy(30L) applies the same expiry
   * to every recap stored here, whatever year or key it belongs to.
   */
  private val delegate = CacheStorage(
    UserStatsRecapDTO::class,
    "user_stats_recap_prefs",
    "user_stats_recap_key",
    context,
    ExpirationPolicy(30L),
  )

  suspend fun clear(key: String) {
    delegate.clear(key)
  }

  suspend fun clearAll() {
    delegate.clearAll()
  }

  /**
   * The predicate is tested against stored recaps, not keys.
   */
  suspend fun find(predicate: (UserStatsRecapDTO) -> Boolean) = delegate.find(predicate)

  suspend fun get(key: String) = delegate.get(key)

  /**
   * Not suspending: it only builds the Flow, and the element type allows null values.
   */
  fun getAsFlow(key: String): Flow<UserStatsRecapDTO?> = delegate.getAsFlow(key)

  suspend fun set(key: String, value: UserStatsRecapDTO) {
    delegate.set(key, value)
  }

  /**
   * The action gets the old value for this key, which may be null, and must return a non-null
   * recap.
   */
  suspend fun update(
    key: String,
    action: (old: UserStatsRecapDTO?) -> UserStatsRecapDTO,
  ) {
    delegate.update(key, action)
  }

  /**
   * Unlike the keyed overload, this action works on the whole ApiCacheMappedValuesDTO of entries
   * at once, not on one key's value.
   */
  suspend fun update(
    action: (old: ApiCacheMappedValuesDTO<UserStatsRecapDTO>) -> ApiCacheMappedValuesDTO<UserStatsRecapDTO>,
  ) {
    delegate.update(action)
  }
}
