/*
 * Declares a request that receives a push payload as a raw JSON string.
 */
package ru.obletro.i_notifications.feature_request

interface UpdateFlightDetailCacheFromPushRequest {
    operator fun invoke(payloadJson: String)
}
