/*
 * Carries one flight's status snapshot for kotlinx.serialization: the identifiers, scheduled times
 * and update stamp are required, while every other field defaults to null. Each ZonedDateTime goes
 * through ZonedDateTimeSerializer.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

/**
 * Defaulted fields may be absent from decoded input and then stay null.
 */
@Serializable
internal class FlightStatusRecord(
    val sourceId: Long,
    val flightNumber: String,
    @Serializable(with = ZonedDateTimeSerializer::class) val scheduledDeparture: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val scheduledArrival: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val estimatedDeparture: ZonedDateTime? = null,
    @Serializable(with = ZonedDateTimeSerializer::class) val estimatedArrival: ZonedDateTime? = null,
    val updatedAtMillis: Long,

    val airlineCode: String? = null,
    val airlineName: String? = null,
    val originCode: String? = null,
    val destinationCode: String? = null,
    val statusText: String? = null,

    val gateName: String? = null,
    val aircraftInfo: AircraftInfo? = null,
    val weatherInfo: WeatherInfo? = null,

    val delayInfo: FlightMetaDto? = null,
    val routeInfo: FlightDto? = null,
    val baggageInfo: FlightDetailsTimelineObj? = null,
    @Serializable(with = ZonedDateTimeSerializer::class) val actualArrival: ZonedDateTime? = null,
) {
    /**
     * Empty, but it lets other code declare extension functions on FlightStatusRecord.Companion.
     */
    companion object;
}
