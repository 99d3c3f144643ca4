package unnamed

import unnamed.ViewState as ViewStateBase
import unnamed.ToolbarState as Toolbar2

/**
 * View state pairing the toolbar with the list of boarding rule items.
 */
data class FlightBoardingRulesViewState(
    val toolbar: Toolbar2,
    val items: List<*>
) : ViewStateBase
