package ru.obletro.i_user.repository.email_import

import android.content.Context
import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

/**
 * The mailboxes' import status, cached under the preferences and key that the lowered store of the
 * files (unnamed/EmailImportPrefsStore) names.
 */
class UserEmailImportStorage(context: Context) {

    private val cacheStorage = CacheStorage(
        UserEmailImportStatusInfoStorageDTO::class,
        "user_email_import_prefs",
        "user_email_import_key_v2",
        context,
        ExpirationPolicy(30L)
    )

    suspend fun get(key: String) = cacheStorage.get(key)

    suspend fun set(key: String, value: UserEmailImportStatusInfoStorageDTO) = cacheStorage.set(key, value)
}
