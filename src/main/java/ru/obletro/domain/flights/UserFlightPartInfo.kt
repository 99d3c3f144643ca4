/*
 * Holds the times, terminal, gate, airport, baggage and location for one part of a user's flight,
 * and can be sent between Android components as a Parcelable or converted by
 * kotlinx.serialization.
 */
package ru.obletro.domain.flights

import android.os.Parcelable

import java.time.ZonedDateTime

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.location.LocationInfo
import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

/**
 * Only realTime, terminal and gate may be null, and both time fields are written and read through
 * DomainZonedDateTimeSerializer.
 */
@Parcelize
@Serializable
data class UserFlightPartInfo(
    @Serializable(with = DomainZonedDateTimeSerializer::class)
    val scheduleTime: ZonedDateTime,
    @Serializable(with = DomainZonedDateTimeSerializer::class)
    val realTime: ZonedDateTime?,
    val terminal: String?,
    val gate: String?,
    val airport: AirportBriefInfo,
    val baggage: FlightDetailsBaggageInfo,
    val locationInfo: LocationInfo,
) : Parcelable
