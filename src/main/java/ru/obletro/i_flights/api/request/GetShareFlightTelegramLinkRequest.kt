package ru.obletro.i_flights.api.request

import kotlinx.serialization.Serializable

/** Asks for the Telegram link that shares the flight (or its code-share). */
@Serializable
class GetShareFlightTelegramLinkRequest(
    val flightId: Long,
    val codeshareId: Long? = null,
)
