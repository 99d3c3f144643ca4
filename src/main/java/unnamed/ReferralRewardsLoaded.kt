package unnamed

import ru.obletro.domain.user.UserReferralRewardsInfo

/**
 * The referral rewards store's result of one load: the rewards, or why they could not be read.
 */
class ReferralRewardsLoaded(
    val result: RequestResult<Wrapper<UserReferralRewardsInfo>>,
)
