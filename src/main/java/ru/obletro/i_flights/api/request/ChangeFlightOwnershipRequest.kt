/*
 * Request body carrying an ownership string and flight ids, which are serialized under the JSON
 * key flightIds.
 */
package ru.obletro.i_flights.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ChangeFlightOwnershipRequest(val ownership: String, @SerialName("flightIds") val ids: List<Long>)
