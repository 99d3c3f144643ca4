/*
 * Kotlinx-serializable request body holding optional new values for a flight's times, terminals,
 * gates, diversion airport, aircraft and seat details. Each property is nullable, so an explicit
 * JSON null is accepted for any of them.
 */
package ru.obletro.i_flights.api.request

import java.time.ZonedDateTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import unnamed.ZonedDateTimeSerializer

/**
 * Several JSON keys are shorter than the property names (depTime maps to departureTime,
 * divAirportId to divertedAirportId), and both times are read and written through
 * ZonedDateTimeSerializer.
 */
@Serializable
class UpdateFlightInfoRequest(
    val status: String?,
    @SerialName("depTime")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val departureTime: ZonedDateTime?,
    @SerialName("arrTime")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val arrivalTime: ZonedDateTime?,
    @SerialName("depTerminal")
    val departureTerminal: String?,
    @SerialName("depGate")
    val departureGate: String?,
    @SerialName("arrTerminal")
    val arrivalTerminal: String?,
    @SerialName("arrGate")
    val arrivalGate: String?,
    @SerialName("divAirportId")
    val divertedAirportId: Long?,
    val aircraftModelId: Long?,
    val aircraftId: Long?,
    val bookingCode: String?,
    val seatNumber: String?,
    val seatType: String?,
    val seatClass: String?,
    val purpose: String?,
)
