/*
 * Serializable snapshot of a user's miles balance, referral reward items and pro subscription
 * flag.
 */
package ru.obletro.domain.user

import kotlinx.serialization.Serializable

@Serializable
data class UserReferralRewardsInfo(
    val milesBalance: Int,
    val rewards: List<Item>,
    val hasProSubscription: Boolean
) {
    /**
     * Annotated separately so kotlinx.serialization can serialize the rewards list.
     */
    @Serializable
    data class Item(
        val id: Int,
        val period: Int,
        val price: Int,
        val available: Boolean
    )
}
