package ru.obletro.byair.features.search_flight_part.store.commands

import ru.obletro.domain.flights.FlightSearchSuggestionsInfo
import unnamed.RequestResult
import unnamed.Wrapper

/**
 * What the flight part search hands its store: that a search started, and each result the
 * suggestions search gives (SearchFlightPartSearchCommandHandler).
 */
sealed interface FlightSearchEvent {
    class Search(val result: RequestResult<Wrapper<FlightSearchSuggestionsInfo>>) : FlightSearchEvent {
        class Started : FlightSearchEvent
    }
}
