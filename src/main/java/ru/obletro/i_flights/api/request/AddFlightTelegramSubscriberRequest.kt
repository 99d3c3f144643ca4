package ru.obletro.i_flights.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Subscribes the Telegram contact of an earlier flight to the flight's updates. */
@Serializable
class AddFlightTelegramSubscriberRequest(
    @SerialName("flightId")
    val id: Long,
    val codeshareId: Long? = null,
    val lastFlightId: Int,
)
