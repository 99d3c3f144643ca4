package ru.obletro.i_airport_tips.repository.user

import android.content.Context

import kotlinx.coroutines.flow.Flow

import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO

import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

/**
 * Wraps a single CacheStorage of UserTipsDTO values, so every method here reads and writes the same
 * preference file.
 */
class UserTipsStorage(context: Context) {

    /**
     * Prefs name and key are fixed, so two instances share entries; the ExpirationPolicy argument of 30
     * is passed through as given.
     */
    private val storage = CacheStorage(
        UserTipsDTO::class,
        "user_tips_prefs",
        "user_tips_key",
        context,
        ExpirationPolicy(30L),
    )

    suspend fun get(
        key: String
    ): UserTipsDTO? {
        return storage.get(key)
    }

    suspend fun set(
        key: String,
        value: UserTipsDTO
    ) {
        storage.set(key, value)
    }

    suspend fun update(
        key: String,
        action: (UserTipsDTO) -> UserTipsDTO
    ) {
        storage.update(key, action)
    }

    /**
     * Rewrites the whole mapped cache in one step, for changes that span several keys.
     */
    suspend fun update(
        action: (ApiCacheMappedValuesDTO<UserTipsDTO>) -> ApiCacheMappedValuesDTO<UserTipsDTO>
    ) {
        storage.update(action)
    }

    fun getAsFlow(
        key: String
    ): Flow<UserTipsDTO?> {
        return storage.getAsFlow(key)
    }

    suspend fun clear(key: String) {
        storage.clear(key)
    }

    suspend fun clearAll() {
        storage.clearAll()
    }

    /**
     * Returns the first key and value matching the predicate, or null when none match.
     */
    suspend fun find(
        predicate: (UserTipsDTO) -> Boolean
    ): Pair<String, UserTipsDTO>? {
        return storage.find(predicate)
    }

}
