/*
 * Declares the commands the flights tab store can issue as a sealed hierarchy, so handlers and
 * when-expressions can match each case. Most commands carry no fields, while the others carry the
 * data their handler needs, such as a date, the old history or a filter transform. Flight search
 * and suggestion search each nest a Search variant with its inputs and a Stop variant.
 */
package ru.obletro.byair.features.flights_tab.store.commands

import java.time.LocalDate
import ru.obletro.domain.flights.FlightsSearchResultHistoryInfo as SearchHistoryEntry
import ru.obletro.domain.flights.SelectedFlightsTabFlightsFilter
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase.Type as SuggestionType

sealed interface FlightsTabStoreCommand {

    /**
     * The action maps the current filter to a new one rather than carrying a finished filter, and
     * the codeshare toggle defaults to false.
     */
    class UpdateSearchFilter(
        val toggleCodesharePreferences: Boolean = false,
        val action: (SelectedFlightsTabFlightsFilter) -> SelectedFlightsTabFlightsFilter,
    ) : FlightsTabStoreCommand

    /**
     * These field-less commands are classes, not objects, so each instance is distinct and
     * compares by identity.
     */
    class LoadPersonalSuggestions : FlightsTabStoreCommand

    class UpdateLastSelectedDate(val date: LocalDate?) : FlightsTabStoreCommand

    class ListenToLastSelectedDateChanges : FlightsTabStoreCommand

    class ListenToFilterChangesChanges : FlightsTabStoreCommand

    class ListenToPaymentDone : FlightsTabStoreCommand

    class ListenToScreenOpenedChanges : FlightsTabStoreCommand

    class ObserveSearchUpsell : FlightsTabStoreCommand

    class MarkSearchUpsellDismissed : FlightsTabStoreCommand

    class ClearSearchHistory(
        val oldHistory: List<SearchHistoryEntry>,
    ) : FlightsTabStoreCommand

    sealed interface SearchFlights : FlightsTabStoreCommand {
        /**
         * The ids and flight code may each be null, but a date is always required.
         */
        class Search(
            val departureAirportId: Long?,
            val arrivalAirportId: Long?,
            val flightCode: String?,
            val airlineId: Long?,
            val date: LocalDate,
        ) : SearchFlights

        class Stop : SearchFlights
    }

    sealed interface SearchSuggestions : FlightsTabStoreCommand {
        /**
         * Both query and type are passed unchanged into the suggestions use case parameters.
         */
        class Search(
            val query: String,
            val type: SuggestionType,
        ) : SearchSuggestions

        class Stop : SearchSuggestions
    }
}
