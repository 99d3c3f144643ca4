package ru.obletro.i_user.repository.referral

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserReferralRewardsInfo

/**
 * The referral rewards as UserReferralRewardsStorage keeps them.
 */
@Serializable
data class UserReferralRewardsInfoStorageDTO(
    val info: UserReferralRewardsInfo,
)
