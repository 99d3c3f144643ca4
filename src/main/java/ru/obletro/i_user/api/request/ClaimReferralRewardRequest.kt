package ru.obletro.i_user.api.request

import kotlinx.serialization.Serializable

/** Claims one of the referral rewards. */
@Serializable
class ClaimReferralRewardRequest(
    val rewardId: Int,
)
