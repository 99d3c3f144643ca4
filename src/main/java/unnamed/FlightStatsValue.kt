/*
 * Serializable flight record whose date needs a contextual LocalDate serializer; codeshareId may
 * be null. toString is written by hand and labels its output with a different class name.
 */
package unnamed

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class FlightStatsValue(
    val flightId: Long,
    val durationMinutes: Int,
    val departureIata: String,
    val arrivalIata: String,
    val airlineName: String,
    @Contextual val date: LocalDate,
    val codeshareId: Long?
) {
    override fun toString(): String =
        "UserFlightFullStatsFlightInfo(flightId=" + flightId + ", durationMinutes=" + durationMinutes +
            ", departureIata=" + departureIata + ", arrivalIata=" + arrivalIata + ", airlineName=" + airlineName +
            ", date=" + date + ", codeshareId=" + codeshareId + ")"
}
