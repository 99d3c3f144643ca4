/*
 * Immutable view state for a flight stats screen, holding the toolbar, the list items and the
 * loading state.
 */
package unnamed

data class FlightStatsViewState(
    val toolbar: ToolbarState,
    val items: List<Any>,
    val loadingState: LoadingState) : ViewStateBase {

    override fun toString(): String {
        return "UserFlightStatsFullAirportsViewState(toolbar=$toolbar, items=$items, loadingState=$loadingState)"
    }
}
