/*
 * Retrofit suspend endpoints for flight-notification subscriptions and FCM token updates; each
 * call sends its request object as the body, and only subscribing parses a response.
 */
package ru.obletro.i_notifications.api

import ru.obletro.i_notifications.api.request.SubscribeToFlightRequest
import ru.obletro.i_notifications.api.request.UpdateFcmTokenRequest
import ru.obletro.i_notifications.api.response.SubscribeToFlightNotificationsResponseObj
import ru.obletro.network.response.BaseApiResponse

import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Body

interface NotificationsApi {

    /**
     * Subscribing and unsubscribing send the same request type to the same path, so only the HTTP
     * method tells them apart.
     */
    @POST(UrlSubscribeToFlight)
    suspend fun subscribeToFlight(
        @Body request: SubscribeToFlightRequest
    ): BaseApiResponse<SubscribeToFlightNotificationsResponseObj>

    // DELETE request that carries a body
    @HTTP(hasBody = true, method = "DELETE", path = UrlUnsubscribeFlight)
    suspend fun unsubscribeFlight(
        @Body request: SubscribeToFlightRequest
    )

    @PUT(UrlUpdateFcmToken)
    suspend fun updateFcmToken(
        @Body request: UpdateFcmTokenRequest
    )
}
