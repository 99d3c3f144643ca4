/*
 * Fetches the referral code once and returns it as Success, or as Failure holding any other error
 * the repository throws.
 */
package ru.obletro.i_user.use_case

import java.util.concurrent.CancellationException

import ru.obletro.i_user.repository.referral_code.UserReferralCodeRepository

import unnamed.RequestResult
import unnamed.BaseUseCase

class GetUserReferralCodeUseCase(
    private val repository: UserReferralCodeRepository,
) : BaseUseCase<RequestResult<String>>() {

    override suspend fun invoke(): RequestResult<String> {
        return try {
            RequestResult.Success(repository.getReferralCode())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            RequestResult.Failure(throwable)
        }
    }
}
