/*
 * Makes a referral link from a code. invoke passes Params.code straight to the repository's
 * generateAndUpdateReferralLink and returns its UserReferralInfo. Unlike the other use cases, it
 * delegates no RequestResultHandler.
 */
package ru.obletro.i_user.use_case

import ru.obletro.domain.user.UserReferralInfo
import ru.obletro.i_user.repository.referral.UserReferralInfoRepository
import unnamed.ApiUseCase

class GenerateUserReferralLinkUseCase(
  private val repository: UserReferralInfoRepository,
) : ApiUseCase<GenerateUserReferralLinkUseCase.Params, UserReferralInfo>() {

  override suspend operator fun invoke(input: Params) =
    repository.generateAndUpdateReferralLink(input.code)

  class Params(
    val code: String,
  )
}
