/*
 * Serializable request body with a flight id, an optional codeshare id (null when omitted), a
 * nullable name and a language.
 */
package ru.obletro.i_flights.api.request

import kotlinx.serialization.Serializable

@Serializable
class AddFlightTelegramGuestSubscriberRequest(
    val flightId: Long,
    val codeshareId: Long? = null,
    val name: String?,
    val language: String
)
