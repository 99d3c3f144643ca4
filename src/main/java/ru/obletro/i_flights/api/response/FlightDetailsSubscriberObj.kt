/*
 * Serializable subscriber entry in flight details, carrying only an optional phone.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable

@Serializable
class FlightDetailsSubscriberObj(
    val phone: String?
)
