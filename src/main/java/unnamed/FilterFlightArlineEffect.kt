package unnamed

import ru.obletro.domain.flights.BriefAirlineInfo

/**
 * News of the airline filter's store: close the filter, or hand the chosen airline back to its
 * caller.
 */
sealed interface FilterFlightArlineEffect {
    class Dismiss : FilterFlightArlineEffect

    class ShowAirline(val airline: BriefAirlineInfo) : FilterFlightArlineEffect
}
