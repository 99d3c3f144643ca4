/*
 * Serializable request body pairing a flight id with its note text, keyed id and note in JSON.
 */
package ru.obletro.i_flights.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateFlightNoteRequest(
    @SerialName("id")
    val flightId: Long,
    @SerialName("note")
    val flightNote: String
)
