/*
 * Holds one flight's endpoints, scheduled departure and arrival times, and status.
 */
package unnamed

import java.time.ZonedDateTime

data class Candidate(
    val departure: LatLng,
    val arrival: LatLng,
    val scheduledDeparture: ZonedDateTime,
    val scheduledArrival: ZonedDateTime,
    val status: FlightStatus,
)
