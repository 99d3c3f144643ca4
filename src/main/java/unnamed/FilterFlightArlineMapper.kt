package unnamed

import unnamed.AirlineSearchEvent.AirlineSearchUserEvent

/**
 * Maps the airline filter's view events to the store's user events; the search field's one click
 * (its clear button) empties the query.
 */
class FilterFlightArlineMapper {

    fun mapViewEvent(event: FilterFlightArlineViewOutEvent): AirlineSearchEvent = when (event) {
        is FilterFlightArlineViewOutEvent.BackClick -> AirlineSearchUserEvent.SearchCleared()
        is FilterFlightArlineViewOutEvent.AirlineClick -> AirlineSearchUserEvent.AirlineSelected(event.item.airline)
        is FilterFlightArlineViewOutEvent.SearchTextChanged -> AirlineSearchUserEvent.SearchQueryChanged(event.value)
        is FilterFlightArlineViewOutEvent.SearchClick -> AirlineSearchUserEvent.SearchQueryChanged("")
    }
}
