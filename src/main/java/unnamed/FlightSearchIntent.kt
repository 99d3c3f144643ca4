/*
 * Lists every intent the flight search can receive. Two cases stand at the top level, and the rest
 * fall under two sealed groups: SearchCommand holds load results and changes to the query, date or
 * filter, and SearchEffect holds user clicks, field edits and screen events. A when over this type
 * must cover every case. Cases with fields are plain classes, not data classes, so two instances
 * with the same values are not equal.
 */
package unnamed

import java.time.LocalDate
import ru.obletro.domain.flights.BriefAirlineInfo
import ru.obletro.domain.flights.FlightSearchResultInto
import ru.obletro.domain.flights.FlightSearchSuggestionsInfo
import ru.obletro.domain.flights.FlightsSearchResultHistoryInfo
import ru.obletro.domain.flights.PersonalSuggestionsInfo
import ru.obletro.domain.flights.SelectedFlightsTabFlightsFilter
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase
import unnamed.RequestResult as Promise

sealed interface FlightSearchIntent {
    /**
     * Carries a whole BriefAirlineInfo, while SearchEffect.AirlineItemClicked carries the
     * airline's fields one by one.
     */
    class AirlineSelected(val airline: BriefAirlineInfo) :
        FlightSearchIntent

    /** A search field of that status took the focus. */
    class InputFocused(val status: SearchStatus) :
        FlightSearchIntent

    /**
     * Cleared, Dismiss, Retry and Reset are singletons with no payload, while the other commands
     * carry results or new values.
     */
    sealed interface SearchCommand : FlightSearchIntent {
        object Cleared :
            SearchCommand

        /**
         * Holds the wrapped search result and a separate airlines list side by side.
         */
        class AirlinesLoaded(val result: Promise<AirportListState<List<FlightSearchResultInto>>>, val airlines: List<BriefAirlineInfo>) :
            SearchCommand

        class SuggestionsLoaded(val result: Promise<AirportListState<FlightSearchSuggestionsInfo>>) :
            SearchCommand

        /**
         * The result is Promise<Unit>, so no new history list comes with it, and oldHistory is the
         * only list this command holds.
         */
        class HistoryLoaded(val result: Promise<Unit>, val oldHistory: List<FlightsSearchResultHistoryInfo>) :
            SearchCommand

        class PersonalSuggestionsLoaded(val result: Promise<PersonalSuggestionsInfo>) :
            SearchCommand

        object Dismiss :
            SearchCommand

        object Retry :
            SearchCommand

        /**
         * The query text arrives together with the SearchFlightsSuggestionsUseCase.Type it belongs
         * to.
         */
        class SearchQueryChanged(val query: String, val type: SearchFlightsSuggestionsUseCase.Type) :
            SearchCommand

        /**
         * The date is nullable, so a command with a null date is valid by type.
         */
        class DateChanged(val date: LocalDate?) :
            SearchCommand

        /**
         * Shares its simple name with SearchEffect.FilterChanged, which carries a SearchStatus
         * instead, so code that uses both must qualify them.
         */
        class FilterChanged(val filter: SelectedFlightsTabFlightsFilter) :
            SearchCommand

        object Reset :
            SearchCommand
    }

    /**
     * Besides clicks and field edits, this group holds screen events such as ScreenOpened,
     * ScreenResumed, ScrolledToEnd and KeyboardClosed.
     */
    sealed interface SearchEffect : FlightSearchIntent {
        object BackClicked :
            SearchEffect

        object ClearHistoryClicked :
            SearchEffect

        object CloseClicked :
            SearchEffect

        object ShowMoreHistoryClicked :
            SearchEffect

        object ClearQueryClicked :
            SearchEffect

        object DateClicked :
            SearchEffect

        object FilterClicked :
            SearchEffect

        object SearchClicked :
            SearchEffect

        object RetryClicked :
            SearchEffect

        object SwapAirportsClicked :
            SearchEffect

        object PaywallClicked :
            SearchEffect

        object TodayClicked :
            SearchEffect

        object TomorrowClicked :
            SearchEffect

        object YesterdayClicked :
            SearchEffect

        object CalendarClosed :
            SearchEffect

        object ScreenOpened :
            SearchEffect

        object ScreenResumed :
            SearchEffect

        object ScrolledToEnd :
            SearchEffect

        object KeyboardClosed :
            SearchEffect

        object SearchFocused :
            SearchEffect

        object SearchUnfocused :
            SearchEffect

        object TabByFlightClicked :
            SearchEffect

        object TabByRouteClicked :
            SearchEffect

        object TabByAirlineClicked :
            SearchEffect

        class AirlineFilterChanged(val airline: String) :
            SearchEffect

        /**
         * Only label is nullable, and code, airlineId, name and isActive are always present.
         */
        class AirlineItemClicked(val code: String, val airlineId: Long, val name: String, val label: String?, val isActive: Boolean) :
            SearchEffect

        class AllQueryChanged(val allQuery: String) :
            SearchEffect

        class ArrivalAirportChanged(val arrivalAirport: String) :
            SearchEffect

        class DepartureAirportChanged(val departureAirport: String) :
            SearchEffect

        class FlightCodeChanged(val flightCode: String) :
            SearchEffect

        /**
         * Carries only the IATA code string, with no airline or airport object attached.
         */
        class IataCodeSelected(val iataCode: String) :
            SearchEffect

        class DateSelected(val date: LocalDate) :
            SearchEffect

        /**
         * The timestamp is always set, and optionalTimestamp may be null.
         */
        class TimestampSelected(val timestamp: Long, val optionalTimestamp: Long?) :
            SearchEffect

        /**
         * Only extra is nullable, and departureTime is a Long rather than a date type.
         */
        class FlightSelected(val flightNumber: String, val airlineIata: String, val airlineName: String, val departureTime: Long, val extra: String?) :
            SearchEffect

        /**
         * Carries the whole history entry instead of single fields.
         */
        class HistoryItemSelected(val item: FlightsSearchResultHistoryInfo) :
            SearchEffect

        // The flights tab reducer's inputs (FlightsTabReducer).
        object FocusRequested :
            SearchEffect

        object SearchParamsClicked :
            SearchEffect

        object PendingClicked :
            SearchEffect

        object DismissClicked :
            SearchEffect

        object CancelClicked :
            SearchEffect

        object ClearClicked :
            SearchEffect

        object ArrivalFieldClicked :
            SearchEffect

        object DepartureFieldClicked :
            SearchEffect

        object AirlineFieldClicked :
            SearchEffect

        object FlightNumberFieldClicked :
            SearchEffect

        object SearchTypeChanged :
            SearchEffect

        object FrequentRouteClicked :
            SearchEffect

        object ReturnFlightClicked :
            SearchEffect

        /** The search mode was switched to [status]. */
        class FilterChanged(val status: SearchStatus) :
            SearchEffect
    }
}
