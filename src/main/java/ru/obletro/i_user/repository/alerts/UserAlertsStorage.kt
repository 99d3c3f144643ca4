package ru.obletro.i_user.repository.alerts

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO
import unnamed.CacheTtl
import unnamed.PrefsCacheStorage
import unnamed.ToStringHelper

/**
 * Thin wrapper that fixes the stored type of a PrefsCacheStorage and exposes its operations
 * unchanged.
 */
class UserAlertsStorage(context: Context) {

    /**
     * The prefs file name and key prefix appear twice, in the descriptor and as named arguments,
     * so a rename must change both or the two will disagree; the v1 suffix in the prefix separates
     * these entries from any written under another prefix.
     */
    private val delegate = PrefsCacheStorage<UserAlertsInfoStorageDTO>(
        ToStringHelper.describe(
            UserAlertsInfoStorageDTO::class.java,
            "user_alerts_prefs",
            "name",
            "user_alerts_key_v1",
            "name"
        ),
        prefsFileName = "user_alerts_prefs",
        keysPrefix = "user_alerts_key_v1",
        context = context,
        cacheTtl = CacheTtl(30L)
    )

    suspend fun set(key: String, value: UserAlertsInfoStorageDTO) =
        delegate.set(key, value)

    suspend fun update(key: String, updateFunc: (UserAlertsInfoStorageDTO) -> UserAlertsInfoStorageDTO) =
        delegate.update(key, updateFunc)

    /**
     * Works on the whole mapped set of cached values at once rather than on a single key.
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
