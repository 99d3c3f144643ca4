package unnamed

/**
 * The flights tab's view state, as FlightSearchUiStateMapper builds it: the toolbar and the search
 * content.
 */
data class FlightsTabState(
    val toolbar: ToolbarState,
    val content: FlightsContentState,
) : ViewState
