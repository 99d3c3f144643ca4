/*
 * Declares a suspending, no-argument call that yields a payload-free RequestResult.
 */
package ru.obletro.i_sync.feature_request

import unnamed.RequestResult

interface UpdateFrameworksUserIdRequest {
    suspend operator fun invoke(): RequestResult<Unit>
}
