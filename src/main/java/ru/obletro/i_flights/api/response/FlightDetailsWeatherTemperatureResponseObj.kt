/*
 * Serializable temperature reading: a floating-point value with its unit, each nullable.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable

@Serializable
class FlightDetailsWeatherTemperatureResponseObj(
    val value: Float?,
    val unit: String?
)
