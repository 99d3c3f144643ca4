package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Only the flight number, scheduled times, source id and update time are required; every other
 * field defaults to null when absent.
 */
@Serializable
internal class FlightStatusRecord(
    val sourceId: Long,
    val flightNumber: String,
    val scheduledDeparture: @Contextual ZonedDateTime,
    val scheduledArrival: @Contextual ZonedDateTime,
    val estimatedDeparture: @Contextual ZonedDateTime? = null,
    val estimatedArrival: @Contextual ZonedDateTime? = null,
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
    val actualArrival: @Contextual ZonedDateTime? = null,
) {
    /**
     * Empty companion exists so extension functions can be declared on
     * FlightStatusRecord.Companion.
     */
    companion object;
}
