package ru.obletro.i_user.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserReferralRewardsInfo
import unnamed.map
import unnamed.MappableResponse

/** The miles the user has and the rewards they can spend them on. */
@Serializable
class UserReferralRewardsResponseObj(
    val milesBalance: Int,
    val hasProSubscription: Boolean,
    val rewards: List<RewardResponseObj>,
) : MappableResponse<UserReferralRewardsInfo> {

    override fun transform() = UserReferralRewardsInfo(
        milesBalance = milesBalance,
        rewards = rewards.map(),
        hasProSubscription = hasProSubscription,
    )

    @Serializable
    class RewardResponseObj(
        val id: Int,
        val period: Int,
        val price: Int,
        val available: Boolean,
    ) : MappableResponse<UserReferralRewardsInfo.Item> {
        override fun transform() = UserReferralRewardsInfo.Item(id, period, price, available)
    }
}
