/*
 * Serializable data class carrying one flight's route, city names, scheduled and actual times,
 * gates, terminals, booking and timeline details. The date and time fields go through the domain
 * serializers. Progress is computed on demand from the system clock.
 */
package ru.obletro.domain.flights

import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import ru.obletro.domain.serializer.DomainLocalDateSerializer
import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

/**
 * Actual departure and arrival times may be null while scheduled ones are required;
 * liveUpdatesEnabled falls back to false when absent from input.
 */
@Serializable
data class WidgetFlightInfo(
    val departureIata: String,
    val arrivalIata: String,
    val flightIata: String,
    @Serializable(with = DomainLocalDateSerializer::class)
    val date: LocalDate,
    val status: AirportFlightStatus,
    @Serializable(with = DomainZonedDateTimeSerializer::class)
    val departureTime: ZonedDateTime?,
    @Serializable(with = DomainZonedDateTimeSerializer::class)
    val scheduledDepartureTime: ZonedDateTime,
    @Serializable(with = DomainZonedDateTimeSerializer::class)
    val arrivalTime: ZonedDateTime?,
    @Serializable(with = DomainZonedDateTimeSerializer::class)
    val scheduledArrivalTime: ZonedDateTime,
    val departureGate: String,
    val arrivalGate: String,
    val departureTerminal: String,
    val arrivalTerminal: String,
    val airlineSquareImage: String?,
    val baggage: String?,
    val bookingDetailsInfo: FlightBookingDetailsInfo,
    val departureCityName: String,
    val arrivalCityName: String,
    val id: Long,
    val codeshareId: Long?,
    val timelinesInfo: FlightTimelinesInfo,
    val liveUpdatesEnabled: Boolean = false,
) {
    // Share of the span from `from` to `to` that has passed by now, in percent.
    fun calculateProgress(to: ZonedDateTime, from: ZonedDateTime): Float {
        val currentTime = ZonedDateTime.now()
        // Whole epoch seconds only, so sub-second parts are dropped.
        val nowSeconds = currentTime.toEpochSecond()
        val fromSeconds = from.toEpochSecond()
        val toSeconds = to.toEpochSecond()
        // Multiplying by 100f makes the division floating-point. The result is not clamped: it is
        // negative before from and above 100 after to. Equal instants give Infinity or NaN.
        // Example: from 10:00, to 12:00, now 10:30 gives 1800*100/7200 = 25.
        val progress = (nowSeconds - fromSeconds) * 100f / (toSeconds - fromSeconds)
        return progress
    }
}
