package unnamed

import ru.obletro.domain.flights.FlightsSearchResultHistoryInfo

/**
 * Events that the flights tab's command handlers send back to its store.
 */
sealed interface FlightsTabStoreEvent {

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
}
