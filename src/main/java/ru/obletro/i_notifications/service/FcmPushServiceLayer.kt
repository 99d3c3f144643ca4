package ru.obletro.i_notifications.service

import org.koin.core.component.inject
import ru.obletro.i_notifications.use_case.UpdateFcmTokenUseCase

/**
 * The push service's own parts: the token update that a new FCM token starts.
 */
class FcmPushServiceLayer(service: FcmPushService) {
    val payloadToken: UpdateFcmTokenUseCase by service.inject()
}
