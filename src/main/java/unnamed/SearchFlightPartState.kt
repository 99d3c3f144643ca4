package unnamed

import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute

/**
 * The flight part search screen's state (SearchFlightPartContent draws each kind): the placeholder
 * under the mode's title until the first search answers, then the toolbar over the list's rows.
 */
sealed interface SearchFlightPartState : ViewState {

    class SearchFlightPartLoadedState(val screenTitle: ToolbarState) : SearchFlightPartState

    class ErrorState : SearchFlightPartState

    class ContentState(val toolbarState: ToolbarState, val items: List<SearchFlightPartItem>) : SearchFlightPartState
}

/**
 * What the flight part search store takes from the screen (SearchFlightPartViewModel reduces
 * these; the search handler's FlightSearchEvent comes in beside them).
 */
sealed interface SearchFlightPartIntent {
    class AirportClicked(val text: String) : SearchFlightPartIntent
    class AirlineClicked(val airlineId: Long) : SearchFlightPartIntent
    class TailNumberClicked(val tailNumberId: Long) : SearchFlightPartIntent
    class ModelClicked(val modelId: Long) : SearchFlightPartIntent
    class QueryTyped(val query: String) : SearchFlightPartIntent
    class SearchSubmitted : SearchFlightPartIntent
    class ResetRequested : SearchFlightPartIntent
}

/**
 * The screen's taps and typing: each is the store's intent of the same meaning.
 */
typealias SearchFlightPartViewEvent = SearchFlightPartIntent

class SearchFlightPartViewEventMapper {
    fun map(event: SearchFlightPartViewEvent): SearchFlightPartIntent = event
}

/**
 * What the store asks of SearchFlightPartVm: hand back the picked place, close, or show an error.
 */
sealed interface SearchFlightPartCommand {
    class PlaceSelected(val place: SearchFlightPartRoute.Place) : SearchFlightPartCommand
    class Dismiss : SearchFlightPartCommand
    class Reset(val value: Throwable) : SearchFlightPartCommand
}
