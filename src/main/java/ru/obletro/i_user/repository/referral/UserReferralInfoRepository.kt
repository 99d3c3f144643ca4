package ru.obletro.i_user.repository.referral

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.UserReferralInfo
import unnamed.RequestResult
import unnamed.RequestType
import unnamed.Wrapper

interface UserReferralInfoRepository {

    /**
     * The user's referral info, stored and/or from the network as [request] says.
     */
    suspend fun loadUserReferralInfo(request: RequestType): Flow<RequestResult<Wrapper<UserReferralInfo>>>

    /**
     * Sets the user's referral link from [code] and stores the referral info answered.
     */
    suspend fun generateAndUpdateReferralLink(code: String): RequestResult<UserReferralInfo>
}
