package unnamed

import java.time.LocalDate
import ru.obletro.domain.flights.FlightSearchSuggestionsInfo
import ru.obletro.domain.flights.FlightsSearchResultHistoryInfo
import ru.obletro.domain.flights.PersonalSuggestionsInfo
import ru.obletro.domain.flights.SelectedFlightsTabFlightsFilter
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase

/**
 * Events that the flights tab's command handlers send back to its store: the reducer's
 * [FlightSearchIntent.SearchCommand] group.
 */
sealed interface FlightsTabStoreEvent : FlightSearchIntent.SearchCommand {

    /**
     * The result of clearing the search history, with the history as it stood before, so a failed
     * clear can put it back.
     */
    class SearchHistoryCleared(
        val result: RequestResult<Unit>,
        val oldSearchHistory: List<FlightsSearchResultHistoryInfo>,
    ) : FlightsTabStoreEvent

    /** A purchase on the paywall went through. */
    class PaymentDone : FlightsTabStoreEvent

    /** The tab was resumed as the opened screen. */
    class ScreenOpenedChanged : FlightsTabStoreEvent

    /** Whether the e-mail import upsell shows in the search (the upsell is on and its tooltip still due). */
    class SearchUpsellVisibilityChanged(val isVisible: Boolean) : FlightsTabStoreEvent

    /** The personal suggestions as loaded (a cached value first, then the server's). */
    class PersonalSuggestionsLoaded(val result: RequestResult<PersonalSuggestionsInfo>) : FlightsTabStoreEvent

    /** The search filter now in force (the default one when none could be read). */
    class FilterChanged(val filter: SelectedFlightsTabFlightsFilter) : FlightsTabStoreEvent

    /** Suggestions for the query of that type are being loaded. */
    class SuggestionsLoading(
        val query: String,
        val type: SearchFlightsSuggestionsUseCase.Type,
    ) : FlightsTabStoreEvent

    /** One answer of the suggestions search. */
    class SuggestionsLoaded(
        val result: RequestResult<Wrapper<FlightSearchSuggestionsInfo>>,
    ) : FlightsTabStoreEvent

    /** The date last picked on the search (null when none was). */
    class LastSelectedDateChanged(val date: LocalDate?) : FlightsTabStoreEvent
}
