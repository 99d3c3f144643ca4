package ru.obletro.i_flights.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Subscribes a WhatsApp number (or the one of an earlier flight) to the flight's updates. */
@Serializable
class AddFlightWhatsAppSubscriberRequest(
    @SerialName("flightId")
    val id: Long,
    val codeshareId: Long? = null,
    @SerialName("recipient")
    val phone: String?,
    val lastFlightId: Int?,
)
