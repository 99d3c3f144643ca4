/*
 * Screen state pairing a toolbar with an untyped list of items.
 */
package unnamed

data class FlightBoardingRulesViewState(
    val toolbar: ToolbarState,
    val items: List<*>
) : ViewState
