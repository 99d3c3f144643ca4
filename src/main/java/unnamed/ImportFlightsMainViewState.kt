/*
 * View state made of toolbar state and an untyped item list.
 */
package unnamed

internal data class ImportFlightsMainViewState(
    val toolbar: ToolbarState,
    val items: List<*>,
) : ViewState
