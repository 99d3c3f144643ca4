package unnamed

import unnamed.ViewState as ViewStateBase
import unnamed.ToolbarState as Toolbar2

/**
 * View state holding the toolbar and the list items.
 */
internal data class ImportFlightsMainViewState(
    val toolbar: Toolbar2,
    val items: List<*>,
) : ViewStateBase
