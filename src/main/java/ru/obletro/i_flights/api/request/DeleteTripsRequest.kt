package ru.obletro.i_flights.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body with the ids of the trips to delete under the "ids" key.
 */
@Serializable
class DeleteTripsRequest(@SerialName("ids") val ids: List<Long>)
