/*
 * Declares a suspending, no-argument call whose RequestResult carries no payload.
 */
package ru.obletro.i_sync.feature_request

import unnamed.RequestResult

interface UpdateUserAlertsRequest {
    suspend operator fun invoke(): RequestResult<Unit>
}
