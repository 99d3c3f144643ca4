package ru.obletro.i_user.feature_request

import unnamed.RequestResult

/**
 * Generates the invite link that carries a referral code.
 */
interface GenerateReferralLinkRequest {

    suspend operator fun invoke(code: String): RequestResult<String>
}
