package unnamed

/**
 * The flights tab's search: its header (the fields of the search mode) and the result list.
 */
data class FlightsContentState(
    val header: FlightsSearchHeaderState,
    val results: List<SearchScreenItem>,
)
