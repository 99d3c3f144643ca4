package unnamed

/**
 * What the airline filter's content sends: back, an airline row, the search text and the search
 * field's clear button.
 */
sealed interface FilterFlightArlineViewOutEvent {
    object BackClick : FilterFlightArlineViewOutEvent

    class AirlineClick(val item: ArlineItem.Airline) : FilterFlightArlineViewOutEvent

    class SearchTextChanged(val value: String) : FilterFlightArlineViewOutEvent

    object SearchClick : FilterFlightArlineViewOutEvent
}
