/*
 * Request body for both subscribing and unsubscribing; codeShareId goes out under the wire name
 * "codeshareId", and ownership defaults to null.
 */
package ru.obletro.i_notifications.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SubscribeToFlightRequest(
    @SerialName("flightId")
    val flightId: Long,
    @SerialName("phone")
    val phone: String?,
    @SerialName("codeshareId")
    val codeShareId: Long?,
    @SerialName("ownership")
    val ownership: String? = null
)
