package ru.obletro.i_subscriptions.feature_request

import unnamed.RequestResult

/**
 * Request for the Facebook anonymous id of this install.
 */
interface GetFacebookAnonymousIdRequest {

    suspend operator fun invoke(): RequestResult<String>
}
