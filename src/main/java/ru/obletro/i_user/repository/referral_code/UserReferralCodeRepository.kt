package ru.obletro.i_user.repository.referral_code

import unnamed.awaitFirstValue

/**
 * The referral code saved from a link; asking for it before one is saved fails, so those who wait
 * for it ask again.
 */
class UserReferralCodeRepository(
    private val storage: UserReferralCodeStorage,
) {

    suspend fun getReferralCode(): String {
        check(storage.isSet()) { "No referral code saved" }
        return storage.awaitFirstValue().orEmpty()
    }

    suspend fun saveReferralCode(refCode: String) {
        storage.set(refCode)
    }
}
