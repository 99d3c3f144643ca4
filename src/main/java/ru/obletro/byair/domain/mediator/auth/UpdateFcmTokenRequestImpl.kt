/*
 * Lets the auth module trigger the notifications module's FCM token update use case and returns
 * that use case's result unchanged.
 */
package ru.obletro.byair.domain.mediator.auth

import ru.obletro.i_auth.feature_request.UpdateFcmTokenRequest
import ru.obletro.i_notifications.use_case.UpdateFcmTokenUseCase
import unnamed.RequestResult

class UpdateFcmTokenRequestImpl(private val updateFcmTokenUseCase: UpdateFcmTokenUseCase) :
    UpdateFcmTokenRequest {

    override suspend fun invoke(): RequestResult<Unit> {
        return updateFcmTokenUseCase()
    }
}
