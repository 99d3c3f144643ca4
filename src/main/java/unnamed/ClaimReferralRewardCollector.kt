/*
 * Claims the reward for the request's referral and emits the use case result as one Claimed
 * effect.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.i_user.use_case.ClaimReferralRewardUseCase

class ClaimReferralRewardCollector(
    private val repository: ClaimRewardsInteractor,
    private val request: ClaimRewardsAction.ClaimReward
) {
    suspend operator fun invoke(collector: FlowCollector<ClaimRewardsEffects.Reward>) {
        val params = ClaimReferralRewardUseCase.Params(request.referralId)
        // Failures from the use case propagate uncaught, so nothing is emitted then.
        val result = repository.claimReferralRewardUseCase(params)

        collector.emit(ClaimRewardsEffects.Reward.Claimed(result))
    }
}
