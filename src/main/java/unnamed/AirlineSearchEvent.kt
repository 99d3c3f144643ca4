/*
 * Defines the events for an airline search screen in two sealed branches: user actions (selecting
 * an airline, changing or clearing the query) and a success result carrying the list of matched
 * airlines.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import ru.obletro.domain.flights.BriefAirlineInfo

sealed interface AirlineSearchEvent {
    sealed interface AirlineSearchUserEvent : AirlineSearchEvent {
        @StabilityInferred(parameters = 0)
        class AirlineSelected(val airline: BriefAirlineInfo) : AirlineSearchUserEvent

        @StabilityInferred(parameters = 1)
        class SearchQueryChanged(val query: String) : AirlineSearchUserEvent

        @StabilityInferred(parameters = 1)
        class SearchCleared : AirlineSearchUserEvent
    }

    sealed interface AirlineSearchResultEvent : AirlineSearchEvent {
        @StabilityInferred(parameters = 0)
        class AirlineSearchSuccess(val result: List<BriefAirlineInfo>) :
            AirlineSearchResultEvent
    }
}
