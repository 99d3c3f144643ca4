/*
 * Saves a referral code through the referral-code repository. The call runs inside safeExecute,
 * imported as runSafe, so callers get a RequestResult<Unit> and not the repository call's own
 * outcome.
 */
package ru.obletro.i_user.use_case

import ru.obletro.i_user.repository.referral_code.UserReferralCodeRepository

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.safeExecute as runSafe

class SaveUserReferralCodeUseCase(
    private val repository: UserReferralCodeRepository,
) : ApiUseCase<SaveUserReferralCodeUseCase.Params, RequestResult<Unit>>() {

    override suspend operator fun invoke(input: Params): RequestResult<Unit> =
        runSafe {
            repository.saveReferralCode(refCode = input.refCode)
        }

    class Params(val refCode: String)
}
