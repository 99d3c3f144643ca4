package ru.obletro.byair.features.search_flight_part.store.commands

import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute

/**
 * What the search screen was opened to pick; the store turns it into its search mode.
 */
sealed interface SearchFromMode {
    class ClosedState : SearchFromMode
    class IdleState : SearchFromMode
    class ReadyState : SearchFromMode
    class DateRange(
        val airlineId: Long?,
        val modelId: Long?,
    ) : SearchFromMode

    companion object {
        /**
         * The mode that a route's search mode opens in (the route's names are other ones):
         * MultiCityMode picks an airport, OneWayMode an airline, DefaultMode an aircraft model and
         * DateRangeMode a tail number (its start and end are the airline's and the model's ids).
         */
        fun fromRouteMode(mode: SearchFlightPartRoute.SearchMode): SearchFromMode = when (mode) {
            is SearchFlightPartRoute.SearchMode.MultiCityMode -> ClosedState()
            is SearchFlightPartRoute.SearchMode.OneWayMode -> IdleState()
            is SearchFlightPartRoute.SearchMode.DefaultMode -> ReadyState()
            is SearchFlightPartRoute.SearchMode.DateRangeMode -> DateRange(mode.startDate, mode.endDate)
        }
    }
}
