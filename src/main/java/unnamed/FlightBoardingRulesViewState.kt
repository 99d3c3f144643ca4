package unnamed

import unnamed.ViewState as ViewStateBase

/**
 * View state pairing the toolbar with the list of boarding rule items.
 */
internal data class FlightBoardingRulesViewState(
    val toolbar: Toolbar2,
    val items: ItemList5
) : ViewStateBase
