package ru.obletro.i_flights.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body with the ids of the trips to split under the "ids" key.
 */
@Serializable
class SplitTripsRequest(@SerialName("ids") val ids: List<Long>)
