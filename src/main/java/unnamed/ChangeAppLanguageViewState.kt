package unnamed

import unnamed.ViewState as ViewStateBase

/**
 * Holds the toolbar and the list items shown on the language change screen.
 */
data class ChangeAppLanguageViewState(val toolbar: ToolbarState, val items: List<Any>) : ViewStateBase
