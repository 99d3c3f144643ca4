package unnamed

import ru.obletro.domain.user.UserReferralRewardsInfo

/**
 * The referral rewards store's result of one claim: the rewards after it, or why it failed.
 */
class ReferralRewardClaimed(
    val result: RequestResult<Wrapper<UserReferralRewardsInfo>>,
)
