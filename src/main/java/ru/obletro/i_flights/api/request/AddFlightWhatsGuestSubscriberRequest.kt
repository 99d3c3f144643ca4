/*
 * Serializable request body whose nullable phone appears in JSON under the key "recipient", beside
 * the flight id, name and language.
 */
package ru.obletro.i_flights.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AddFlightWhatsGuestSubscriberRequest(
    val flightId: Long,
    @SerialName("recipient")
    val phone: String?,
    val name: String?,
    val language: String
)
