package unnamed

import ru.obletro.domain.airport.AirportBriefInfo

/**
 * Sealed set of airport search states. Cases that carry a query keep the text they refer to, and
 * Loading also holds the current airport list.
 */
sealed interface SearchState {
    object Idle : SearchState
    data class Loading(val query: String, val currentList: List<AirportBriefInfo>) : SearchState
    data class SearchResult(val items: List<AirportBriefInfo>, val query: String) : SearchState
    data class EmptyResult(val query: String) : SearchState
    data class ShortQuery(val query: String) : SearchState
    data class RecentResult(val items: List<AirportBriefInfo>) : SearchState
    object Reset : SearchState
}
