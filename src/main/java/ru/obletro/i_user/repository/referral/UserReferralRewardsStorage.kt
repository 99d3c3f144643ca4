/*
 * Wraps a CacheStorage typed to the referral rewards DTO and forwards each call to it unchanged.
 * The repository reads and writes cached reward info through these keyed get, set, update, find
 * and clear operations.
 */
package ru.obletro.i_user.repository.referral

import android.content.Context
import ru.obletro.database.tables.cache.data.ApiCacheMappedValuesDTO
import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

class UserReferralRewardsStorage(context: Context) {

    /**
     * Built with fixed preference and key names plus an expiration policy, so every method here
     * acts on this one CacheStorage.
     */
    private val cacheStorage = CacheStorage(
        UserReferralRewardsInfoStorageDTO::class,
        "user_referral_rewards_prefs",
        "user_referral_rewards_key",
        context,
        ExpirationPolicy(30L)
    )

    /**
     * Unlike get, this is not a suspend call; it returns the cache storage's flow for the key.
     */
    fun getAsFlow(key: String) = cacheStorage.getAsFlow(key)

    suspend fun get(key: String) = cacheStorage.get(key)

    suspend fun set(key: String, value: UserReferralRewardsInfoStorageDTO) = cacheStorage.set(key, value)

    suspend fun clearAll() = cacheStorage.clearAll()

    suspend fun update(
        key: String,
        action: (UserReferralRewardsInfoStorageDTO) -> UserReferralRewardsInfoStorageDTO
    ) = cacheStorage.update(key, action)

    /**
     * This overload takes no key and transforms the whole ApiCacheMappedValuesDTO container,
     * unlike the keyed update above, which changes one DTO.
     */
    suspend fun update(action: (ApiCacheMappedValuesDTO<UserReferralRewardsInfoStorageDTO>) -> ApiCacheMappedValuesDTO<UserReferralRewardsInfoStorageDTO>) =
        cacheStorage.update(action)

    suspend fun find(predicate: (UserReferralRewardsInfoStorageDTO) -> Boolean) =
        cacheStorage.find(predicate)

    suspend fun clear(key: String) = cacheStorage.clear(key)

}
