/*
 * Declares one suspend operation that turns a request type into a flow of request results carrying
 * wrapped referral reward info.
 */
package ru.obletro.i_user.repository.referral

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.UserReferralRewardsInfo
import unnamed.RequestType
import unnamed.RequestResult
import unnamed.Wrapper

interface UserReferralRewardsRepository {
    suspend fun loadUserReferralRewards(request: RequestType): Flow<RequestResult<Wrapper<UserReferralRewardsInfo>>>
}
