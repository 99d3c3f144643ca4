package ru.obletro.domain.flights

import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import ru.obletro.domain.serializer.DomainLocalDateSerializer
import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

/**
 * Both date-time fields go through DomainZonedDateTimeSerializer and the departure day through
 * DomainLocalDateSerializer, so the encoded form depends on those serializers. realTime is null
 * when no actual time is known, while time is always present.
 */
@Serializable
data class AirportFlightBriefInfo(
    @Serializable(with = DomainZonedDateTimeSerializer::class)
    val time: ZonedDateTime,
    val flightIata: String,
    val airportIata: String,
    val status: AirportFlightStatus,
    val cityName: String,
    @Serializable(with = DomainZonedDateTimeSerializer::class)
    val realTime: ZonedDateTime?,
    val airlineSquareImage: String?,
    @Serializable(with = DomainLocalDateSerializer::class)
    val scheduledDepartureDate: LocalDate,
    val airlineId: Long,
    val flightNumber: String,
    val departureAirportId: String,
    val arrivalAirportId: String,
)
