/*
 * Declares a suspending, no-argument call that returns RequestResult of Unit.
 */
package ru.obletro.i_sync.feature_request

import unnamed.RequestResult

interface UpdateUserSettingsRequest {
    suspend operator fun invoke(): RequestResult<Unit>
}
