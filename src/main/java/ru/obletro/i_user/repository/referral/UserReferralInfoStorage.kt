package ru.obletro.i_user.repository.referral

import android.content.Context
import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

/**
 * The user's referral info, cached as the referral rewards are.
 */
class UserReferralInfoStorage(context: Context) {

    private val cacheStorage = CacheStorage(
        UserReferralInfoStorageDTO::class,
        "user_referral_info_prefs",
        "user_referral_info_key",
        context,
        ExpirationPolicy(30L)
    )

    suspend fun get(key: String) = cacheStorage.get(key)

    suspend fun set(key: String, value: UserReferralInfoStorageDTO) = cacheStorage.set(key, value)
}
