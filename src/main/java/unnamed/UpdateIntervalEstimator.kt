package unnamed

import java.time.Duration
import java.time.ZonedDateTime
import ru.obletro.domain.flights.WidgetFlightInfo

/**
 * Estimates how often stored flights need refreshing when no fresh answer gives the interval:
 * from the next flight that has not yet arrived (actual times first, else scheduled ones).
 */
class UpdateIntervalEstimator {

    /**
     * Minutes until the next refresh: 5 while that flight is in the air or departs within 3 hours,
     * 30 while it departs within a day; null when it departs later or no flight is still to
     * arrive, so the caller keeps the stored interval.
     */
    fun estimateInterval(flights: List<WidgetFlightInfo>, now: ZonedDateTime): Int? {
        val next = flights
            .filter { (it.arrivalTime ?: it.scheduledArrivalTime).isAfter(now) }
            .minByOrNull { (it.departureTime ?: it.scheduledDepartureTime).toInstant() }
            ?: return null
        val untilDeparture = Duration.between(now, next.departureTime ?: next.scheduledDepartureTime)
        return when {
            untilDeparture <= Duration.ofHours(3) -> 5
            untilDeparture <= Duration.ofDays(1) -> 30
            else -> null
        }
    }
}
