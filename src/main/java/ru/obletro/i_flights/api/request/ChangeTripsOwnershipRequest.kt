/*
 * Request body carrying an ownership string and trip ids, which are serialized under the JSON key
 * tripIds.
 */
package ru.obletro.i_flights.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ChangeTripsOwnershipRequest(val ownership: String, @SerialName("tripIds") val ids: List<Long>)
