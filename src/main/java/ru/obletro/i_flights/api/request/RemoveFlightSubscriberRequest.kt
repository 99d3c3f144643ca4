package ru.obletro.i_flights.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body with the id of the flight subscriber to remove.
 */
@Serializable
class RemoveFlightSubscriberRequest(@SerialName("id") val id: Int)
