/*
 * Fulfils the auth module's token update request by calling the notifications use case and
 * returning its RequestResult unchanged.
 */
package unnamed

import ru.obletro.i_auth.feature_request.UpdateFcmTokenRequest
import ru.obletro.i_notifications.use_case.UpdateFcmTokenUseCase

class FcmTokenUpdater(
    private val updateFcmTokenUseCase: UpdateFcmTokenUseCase,
) : UpdateFcmTokenRequest {
    override suspend operator fun invoke(): RequestResult<Unit> {
        return updateFcmTokenUseCase()
    }
}
