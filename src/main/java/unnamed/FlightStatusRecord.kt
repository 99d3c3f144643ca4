package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

/**
 * Only the flight number, scheduled times, source id and update time are required; every other
 * field defaults to null when absent.
 */
@Serializable
internal class FlightStatusRecord(
    val sourceId: Long,
    val flightNumber: String,
    val scheduledDeparture: ZonedDateTime,
    val scheduledArrival: ZonedDateTime,
    val estimatedDeparture: ZonedDateTime? = null,
    val estimatedArrival: ZonedDateTime? = null,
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
    val actualArrival: ZonedDateTime? = null,
) {
    /**
     * Empty companion exists so extension functions can be declared on
     * FlightStatusRecord.Companion.
     */
    companion object;
}
