/*
 * Waits up to 2000 ms for the user's referral code. It polls the use case every 100 ms, which is
 * about 20 attempts, and returns the first non-null code, or null once the timeout ends the block.
 */
package ru.obletro.byair.domain.mediator.deeplinks

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import ru.obletro.i_deeplinks.feature_request.AwaitReferralCodeRequest
import ru.obletro.i_user.use_case.GetUserReferralCodeUseCase
import unnamed.getOrDefault

class AwaitReferralCodeRequestImpl(
    private val getUserReferralCodeUseCase: GetUserReferralCodeUseCase,
) : AwaitReferralCodeRequest {

    override suspend fun invoke(): String? {
        return withTimeoutOrNull(2000L) {
            while (true) {
                // A null from getOrDefault keeps the loop going.
                getUserReferralCodeUseCase.invoke().getOrDefault(null)?.let {
                    return@withTimeoutOrNull it
                }

                delay(100L)
            }
            // The loop ends only through the return above or the timeout.
            null
        }
    }
}
