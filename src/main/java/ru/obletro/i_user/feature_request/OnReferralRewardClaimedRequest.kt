package ru.obletro.i_user.feature_request

/**
 * Tells the app that a referral reward was claimed.
 */
interface OnReferralRewardClaimedRequest {

    suspend operator fun invoke()
}
