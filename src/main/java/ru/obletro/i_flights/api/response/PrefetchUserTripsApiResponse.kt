/*
 * Decodes a JSON response whose "payload" array holds the prefetched user trip objects.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PrefetchUserTripsApiResponse(
    @SerialName("payload") val data: List<PrefetchUserTripResponseObj>
)
