/*
 * Immutable view state pairing a toolbar state with an untyped list of items.
 */
package unnamed

data class ChangeAppLanguageViewState(val toolbar: ToolbarState, val items: List<Any>) : ViewState
