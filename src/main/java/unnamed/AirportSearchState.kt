/*
 * Sealed set of airport search states, each holding brief airport lists, a query, a loading flag
 * or nothing, so consumers can match exhaustively with when.
 */
package unnamed

import ru.obletro.domain.airport.AirportBriefInfo

sealed interface AirportSearchState {
    /**
     * Holds the query with history and airport lists; SearchContent below carries the same three
     * fields as a distinct type.
     */
    class SearchResults(
        val query: String,
        val history: List<AirportBriefInfo>,
        val airports: List<AirportBriefInfo>
    ) : AirportSearchState
    class ItemsLoaded(val items: List<AirportBriefInfo>) : AirportSearchState
    class SearchContent(
        val query: String,
        val history: List<AirportBriefInfo>,
        val airports: List<AirportBriefInfo>
    ) : AirportSearchState
    class HistoryLoaded(val historyItems: List<AirportBriefInfo>) : AirportSearchState
    class SearchEmpty : AirportSearchState
    class Suggestions(
        val items: List<AirportBriefInfo>,
        val query: String,
        val isLoading: Boolean
    ) : AirportSearchState
}
