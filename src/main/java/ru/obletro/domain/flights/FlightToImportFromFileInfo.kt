/*
 * Carries one flight read from a file for import (airline, both airports, and optional departure
 * and arrival dates and times), serializable with kotlinx.serialization, with each date and time
 * field encoded by the domain date or time serializer.
 */
package ru.obletro.domain.flights

import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.serializer.DomainLocalDateSerializer
import ru.obletro.domain.serializer.DomainLocalTimeSerializer

@Serializable
data class FlightToImportFromFileInfo(
    val id: Long,
    val code: String,
    val airline: BriefAirlineInfo,
    val departureAirport: AirportBriefInfo,
    val arrivalAirport: AirportBriefInfo,
    @Serializable(with = DomainLocalDateSerializer::class)
    val departureDate: LocalDate?,
    @Serializable(with = DomainLocalTimeSerializer::class)
    val departureTime: LocalTime?,
    @Serializable(with = DomainLocalDateSerializer::class)
    val arrivalDate: LocalDate?,
    @Serializable(with = DomainLocalTimeSerializer::class)
    val arrivalTime: LocalTime?
) {
    /**
     * Depends only on the departure date: a null departure time or null arrival fields still leave
     * the flight importable.
     */
    val isImportable: Boolean
        get() = departureDate != null
}
