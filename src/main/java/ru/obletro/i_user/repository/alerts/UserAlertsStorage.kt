/*
 * Gives typed access to cached user alerts info: every method passes its arguments straight to one
 * CacheStorage delegate and returns its result.
 */
package ru.obletro.i_user.repository.alerts

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO
import ru.obletro.database.tables.cache.storage.ExpirationPolicy
import ru.obletro.database.tables.cache.storage.CacheStorage
import unnamed.UserAlertsInfoStorageDto as UserAlertsInfoStorageDTO

/**
 * Thin wrapper that fixes the stored type of a CacheStorage and exposes its operations
 * unchanged.
 */
class UserAlertsStorage(context: Context) {

    /**
     * All methods below share this one delegate, so they all read and write the same entries under
     * this name and key, which are held under ExpirationPolicy(30L).
     */
    private val delegate = CacheStorage<UserAlertsInfoStorageDTO>(
        UserAlertsInfoStorageDTO::class,
        name = "user_alerts_prefs",
        key = "user_alerts_key_v1",
        context = context,
        expiration = ExpirationPolicy(30L)
    )

    suspend fun set(key: String, value: UserAlertsInfoStorageDTO) =
        delegate.set(key, value)

    /**
     * Changes the value stored under one key.
     */
    suspend fun update(key: String, updateFunc: (UserAlertsInfoStorageDTO) -> UserAlertsInfoStorageDTO) =
        delegate.update(key, updateFunc)

    /**
     * Changes the whole mapped set of entries at once rather than a single key.
     */
    suspend fun update(updateFunc: (ApiCacheMappedValuesDTO<UserAlertsInfoStorageDTO>) -> ApiCacheMappedValuesDTO<UserAlertsInfoStorageDTO>) =
        delegate.update(updateFunc)

    suspend fun clear(key: String) =
        delegate.clear(key)

    suspend fun clearAll() =
        delegate.clearAll()

    suspend fun find(predicate: (UserAlertsInfoStorageDTO) -> Boolean) =
        delegate.find(predicate)

    suspend fun get(key: String): UserAlertsInfoStorageDTO? =
        delegate.get(key)

    suspend fun getAsFlow(key: String): Flow<UserAlertsInfoStorageDTO?> =
        delegate.getAsFlow(key)
}
