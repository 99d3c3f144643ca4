package unnamed

import unnamed.ViewState as ViewStateBase
import unnamed.ToolbarState as Toolbar2

/**
 * Holds the toolbar and the list items shown on the language change screen.
 */
data class ChangeAppLanguageViewState(val toolbar: Toolbar2, val items: List<Any>) : ViewStateBase
