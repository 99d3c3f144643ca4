package ru.obletro.i_user.repository.email_import

import android.content.Context
import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

/**
 * The e-mail forward status, cached as the import status is. Its preferences' name and key are
 * written here: no file names them (the lowered user module binds the storage only).
 */
class UserEmailForwardStorage(context: Context) {

    private val cacheStorage = CacheStorage(
        UserEmailForwardStatusInfoStorageDTO::class,
        "user_email_forward_prefs",
        "user_email_forward_key",
        context,
        ExpirationPolicy(30L)
    )

    suspend fun get(key: String) = cacheStorage.get(key)

    suspend fun set(key: String, value: UserEmailForwardStatusInfoStorageDTO) = cacheStorage.set(key, value)
}
