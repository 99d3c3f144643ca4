/*
 * Holds a flight booking update payload for kotlinx.serialization, with the flight id serialized
 * under the key "id".
 */
package ru.obletro.i_flights.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable fields have no defaults, so by default decoding still requires each key to be
 * present.
 */
@Serializable
class UpdateFlightBookingInfoRequest(
    @SerialName("id") val flightId: Long,
    val seatType: String?,
    val seatClass: String?,
    val seatNumber: String?,
    val bookingCode: String?,
    val purpose: String?
)
