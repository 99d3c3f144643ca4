/*
 * Declares a suspending call that reports only success or failure, with no payload.
 */
package ru.obletro.i_auth.feature_request

import unnamed.RequestResult

interface UpdateFcmTokenRequest {
    suspend operator fun invoke(): RequestResult<Unit>
}
