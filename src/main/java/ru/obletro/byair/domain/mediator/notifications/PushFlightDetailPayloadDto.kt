/*
 * Holds a flight's scheduled and actual times, terminals, gates, baggage, check-in desk and nested
 * diversion, continuation, operator, aircraft and timeline objects as one kotlinx.serialization
 * class, so the whole payload encodes and decodes in one pass; it has no behaviour, and every
 * ZonedDateTime field goes through ZonedDateTimeSerializer.
 */
package ru.obletro.byair.domain.mediator.notifications

import java.time.ZonedDateTime

import kotlinx.serialization.Serializable

import ru.obletro.i_flights.api.response.BaseAircraftDetailsResponseObj
import ru.obletro.i_flights.api.response.ContinuedByFlightResponseObj
import ru.obletro.i_flights.api.response.DivertedAirportResponseObj
import ru.obletro.i_flights.api.response.FlightDetailsCodeShareOperatorObj
import ru.obletro.i_flights.api.response.FlightDetailsTimelineObj

import unnamed.ZonedDateTimeSerializer

/**
 * Decoding fails unless id, status, both scheduled times and duration are present; every other
 * field defaults to null, so it may be absent. Each nested response type needs its own serializer
 * for this class to compile.
 */
@Serializable
class PushFlightDetailPayloadDto(
    val id: Long,
    val status: String,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val scheduledDepTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val scheduledArrTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val depTime: ZonedDateTime? = null,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val arrTime: ZonedDateTime? = null,
    val duration: Long,
    val depTerminal: String? = null,
    val arrTerminal: String? = null,
    val depGate: String? = null,
    val arrGate: String? = null,
    val baggage: String? = null,
    val checkInDesk: String? = null,
    val divAirport: DivertedAirportResponseObj? = null,
    val continuedBy: ContinuedByFlightResponseObj? = null,
    val operator: FlightDetailsCodeShareOperatorObj? = null,
    val aircraft: BaseAircraftDetailsResponseObj? = null,
    val timeline: FlightDetailsTimelineObj? = null,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val updatedAt: ZonedDateTime? = null,
)
