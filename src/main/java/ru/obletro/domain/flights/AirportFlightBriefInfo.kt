/*
 * Holds one flight as listed for an airport: times, codes, status, city and airline image, plus
 * five identity fields. The time and date fields are converted by the domain serializers named on
 * them. The matches method finds the same flight again by its identity fields alone.
 */
package ru.obletro.domain.flights

import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import ru.obletro.domain.serializer.DomainLocalDateSerializer
import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

/**
 * realTime and airlineSquareImage may be null. Every other field has no default, so decoding
 * requires it.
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
) {

    /**
     * Compares only airlineId, flightNumber, scheduledDepartureDate and the two airport ids.
     * Status, times and display fields are ignored, so two snapshots of one flight with different
     * statuses still match. String comparison is exact and case-sensitive.
     */
    fun matches(
        airlineId: Long,
        flightNumber: String,
        scheduledDepartureDate: LocalDate,
        departureAirportId: String,
        arrivalAirportId: String
    ): Boolean = this.airlineId == airlineId &&
        this.flightNumber == flightNumber &&
        this.scheduledDepartureDate == scheduledDepartureDate &&
        this.departureAirportId == departureAirportId &&
            this.arrivalAirportId == arrivalAirportId
}
