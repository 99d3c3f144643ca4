package ru.obletro.i_notifications.api

import ru.obletro.i_notifications.api.request.SubscribeToFlightRequest
import ru.obletro.i_notifications.api.request.UpdateFcmTokenRequest
import ru.obletro.i_notifications.api.response.SubscribeToFlightNotificationsResponseObj
import ru.obletro.network.response.BaseApiResponse

import retrofit2.http.HTTP as dc5
import retrofit2.http.POST as eu7
import retrofit2.http.PUT as mq7
import retrofit2.http.Body as s61

/**
 * Notification endpoints. All calls suspend, and the paths are relative constants from Urls.kt.
 * unsubscribeFlight and updateFcmToken return nothing, so only a thrown error shows they failed.
 */
interface NotificationsApi {

    @eu7(UrlSubscribeToFlight)
    suspend fun subscribeToFlight(
        @s61 request: SubscribeToFlightRequest
    ): BaseApiResponse<SubscribeToFlightNotificationsResponseObj>

    // DELETE request that carries a body
    @dc5(hasBody = true, method = "DELETE", path = UrlUnsubscribeFlight)
    suspend fun unsubscribeFlight(
        @s61 request: SubscribeToFlightRequest
    )

    /**
     * Sends the device's FCM token so the backend can target push notifications at this device.
     */
    @mq7(UrlUpdateFcmToken)
    suspend fun updateFcmToken(
        @s61 request: UpdateFcmTokenRequest
    )
}
